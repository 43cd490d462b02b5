/*
 * Fixes the physical size of each supported document as shared constants and translates between
 * these and the detection model's classes by matching constant names. Landscape types carry the
 * long side as width and portrait types swap the two sides. from and to both walk a list and
 * compare name strings. A CardEnum value and a DetectedCardType value therefore correspond exactly
 * when their names are spelled the same, and any other value falls back to UNKNOWN.
 */
package com.calratec.detection.idcard.model;

import com.calratec.detection.idcard.cnn.model.DetectedCardType;

import java.util.List;

/**
 * A document type with its printed size in millimetres (width across, height down as the card is
 * held for capture).
 */
public class CardType {

    public enum CardEnum {
        NO_CARD,
        UNKNOWN,
        NEW_ID,
        NEW_ID_BACK,
        OLD_ID,
        OLD_ID_BACK,
        NEW_DRIVER,
        DRIVER_BACK,
        PASSPORT,
        FOREIGN_ID,
        FOREIGN_ID_PORTRAIT,
        BLUE_CARD,
        GERMAN_ID
    }

    private static final double ID1_LONG_SIDE = 85.6;
    private static final double ID1_SHORT_SIDE = 53.98;

    /**
     * NO_CARD and UNKNOWN still carry card-sized dimensions, so code that reads a size from any
     * constant gets a non-zero one.
     */
    public static final CardType NO_CARD = new CardType(CardEnum.NO_CARD, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    public static final CardType UNKNOWN = new CardType(CardEnum.UNKNOWN, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    public static final CardType NEW_ID = new CardType(CardEnum.NEW_ID, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    public static final CardType NEW_ID_BACK = new CardType(CardEnum.NEW_ID_BACK, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    /**
     * The two OLD_ID types are taller than wide (74 by 105), unlike the landscape card types.
     */
    public static final CardType OLD_ID = new CardType(CardEnum.OLD_ID, 74, 105);
    public static final CardType OLD_ID_BACK = new CardType(CardEnum.OLD_ID_BACK, 74, 105);
    public static final CardType NEW_DRIVER = new CardType(CardEnum.NEW_DRIVER, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    public static final CardType DRIVER_BACK = new CardType(CardEnum.DRIVER_BACK, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    public static final CardType PASSPORT = new CardType(CardEnum.PASSPORT, 125, 88);
    public static final CardType FOREIGN_ID = new CardType(CardEnum.FOREIGN_ID, ID1_LONG_SIDE, ID1_SHORT_SIDE);
    /**
     * FOREIGN_ID_PORTRAIT and BLUE_CARD swap the two sides, giving 53.98 wide by 85.6 tall.
     */
    public static final CardType FOREIGN_ID_PORTRAIT = new CardType(CardEnum.FOREIGN_ID_PORTRAIT, ID1_SHORT_SIDE, ID1_LONG_SIDE);
    public static final CardType BLUE_CARD = new CardType(CardEnum.BLUE_CARD, ID1_SHORT_SIDE, ID1_LONG_SIDE);
    public static final CardType GERMAN_ID = new CardType(CardEnum.GERMAN_ID, ID1_LONG_SIDE, ID1_SHORT_SIDE);

    /**
     * The lookup table for from. A new constant must be added here as well, or from maps its model
     * class to UNKNOWN.
     */
    private static final CardType[] ALL = {NO_CARD, UNKNOWN, NEW_ID, NEW_ID_BACK, OLD_ID, OLD_ID_BACK, NEW_DRIVER,
            DRIVER_BACK, PASSPORT, FOREIGN_ID, FOREIGN_ID_PORTRAIT, BLUE_CARD, GERMAN_ID};

    private final CardEnum cardEnum;
    private final double width;
    private final double height;

    /**
     * The constructor is public, so instances other than the constants can exist; from only ever
     * returns one of the constants in ALL.
     */
    public CardType(CardEnum cardEnum, double width, double height) {
        this.cardEnum = cardEnum;
        this.width = width;
        this.height = height;
    }

    public CardEnum getCardEnum() {
        return cardEnum;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * The card type of a model class; a class with no card type of its own gives UNKNOWN.
     */
    public static CardType from(DetectedCardType detectedCardType) {
        // Matches by enum name, so NEW_ID in the model maps to the NEW_ID constant. A null
        // argument throws NullPointerException when its name is read.
        for (CardType cardType : ALL) {
            if (cardType.cardEnum.name().equals(detectedCardType.name())) {
                return cardType;
            }
        }
        return UNKNOWN;
    }

    /**
     * The model class a card type is detected as; types the model has no class for are UNKNOWN.
     */
    public static DetectedCardType to(CardEnum cardEnum) {
        // The mirror of from, walking the model's values and comparing each name with the
        // CardEnum's name.
        for (DetectedCardType detectedCardType : DetectedCardType.values()) {
            if (detectedCardType.name().equals(cardEnum.name())) {
                return detectedCardType;
            }
        }
        return DetectedCardType.UNKNOWN;
    }

    /**
     * Compares every entry's width and height with the first entry's using exact double equality.
     * For a list of NEW_ID and FOREIGN_ID_PORTRAIT, 85.6 differs from 53.98 and the result is
     * true. An empty list returns false without calling get(0), and a null list throws
     * NullPointerException.
     */
    public static boolean cardTypeListHaveDifferentSizes(List<CardType> cardTypeList) {
        for (CardType cardType : cardTypeList) {
            if (cardType.width != cardTypeList.get(0).width || cardType.height != cardTypeList.get(0).height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return cardEnum.name();
    }
}
