/*
 * Carries a wizard update request: the classified id, the step to update, the step order, string
 * element values and two boolean flags. It is built through the setters or the field constructor,
 * or rebuilt from a Parcel. writeToParcel fixes the field order, and both the Parcel constructor
 * and readFromParcel must read that order back in step.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wizard için güncelleyici request sınıfi bilgi taşıyıcısi
 *
 */
public class WizardRequest extends Entity {

  /**
   * Parcel kütüphanesi ile byte dizinime çevirme işi için görev yapan sınıf.
   */
  public static final Parcelable.Creator<WizardRequest> CREATOR = new Parcelable.Creator<WizardRequest>() {

    // Rebuilds through the Parcel constructor rather than the empty constructor plus
    // readFromParcel, so both read paths must stay identical.
    @Override
    public WizardRequest createFromParcel(Parcel inParcel) {
      return new WizardRequest(inParcel);
    }

    @Override
    public WizardRequest[] newArray(int size) {
      return new WizardRequest[size];
    }

  };

  /**
   * Travels as a single byte, 1 for true and 0 for false; on reading, any nonzero byte becomes
   * true.
   */
  private boolean categorySpecializedFlowEnabled;

  /**
   * Element değerleri
   */
  private Map<String, String> elementValues;

  /**
   * Güncellenecek ilanın ID'si
   */
  private Long id;

  private boolean forceMilanoOff;

  /**
   * Güncellenecek adım
   */
  private String step;

  /**
   * Adım sırası
   */
  private List<String> stepOrder;

  /**
   * Boş constructor
   */
  public WizardRequest() {
    super();
  }

  /**
   * Constructor
   *
   *
   * @param categorySpecializedFlowEnabled
   *          flow tipi
   * @param elementValues
   *          element degerleri
   * @param id
   *          ilan id
   * @param forceMilanoOff
   *          force milano
   * @param step
   *          güncellenecek step
   * @param stepOrder
   *          adım sırası
   */
  public WizardRequest(final boolean categorySpecializedFlowEnabled, final Map<String, String> elementValues, final Long id,
                       final boolean forceMilanoOff, final String step, final List<String> stepOrder) {
    super();
    this.categorySpecializedFlowEnabled = categorySpecializedFlowEnabled;
    this.elementValues = elementValues;
    this.id = id;
    this.forceMilanoOff = forceMilanoOff;
    this.step = step;
    this.stepOrder = stepOrder;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; one read out of order shifts
   * every later value.
   */
  public WizardRequest(Parcel inParcel) {
    categorySpecializedFlowEnabled = inParcel.readByte() != 0;

    // The map arrives as a count followed by alternating key and value strings, so {"a":"1"} is
    // the int 1, then "a", then "1"; a count of 0 gives an empty map.
    int size = inParcel.readInt();
    elementValues = new HashMap<>(size);
    for (int i = 0; i < size; i++) {
      String key = inParcel.readString();
      String value = inParcel.readString();
      elementValues.put(key, value);
    }

    forceMilanoOff = inParcel.readByte() != 0;
    // writeValue stores a type tag ahead of the number, so a null id survives the round trip and
    // reads back as null.
    id = (Long) inParcel.readValue(Long.class.getClassLoader());
    step = inParcel.readString();
    // After a read, stepOrder is always a non-null immutable list, while setStepOrder and the
    // field constructor keep the caller's list as given.
    inParcel.readStringList(stepOrder = new ArrayList<>());
    stepOrder = ImmutableList.copyOf(stepOrder);
  }

  /**
   * Element değerlerini geri döndüren metot
   *
   * @return element değerleri
   */
  public Map<String, String> getElementValues() {
    return elementValues;
  }

  public boolean isCategorySpecializedFlowEnabled() {
    return categorySpecializedFlowEnabled;
  }

  /**
   * @return forceMilanoOff
   */
  public boolean isForceMilanoOff() {
    return forceMilanoOff;
  }

  @Override
  public void readFromParcel(Parcel inParcel) {
    categorySpecializedFlowEnabled = inParcel.readByte() != 0;

    int size = inParcel.readInt();
    elementValues = new HashMap<>(size);
    for (int i = 0; i < size; i++) {
      String key = inParcel.readString();
      String value = inParcel.readString();
      elementValues.put(key, value);
    }

    forceMilanoOff = inParcel.readByte() != 0;
    id = (Long) inParcel.readValue(Long.class.getClassLoader());
    step = inParcel.readString();
    inParcel.readStringList(stepOrder = new ArrayList<>());
    stepOrder = ImmutableList.copyOf(stepOrder);
  }

  /**
   * Assigns the classified id, the same field that writeToParcel sends through writeValue.
   */
  public void setClassified(final Long id) {
    this.id = id;
  }

  /**
   * Element değerlerini atama metodu
   *
   * @param elementValues
   *          element değerleri
   */
  public void setElementValues(final Map<String, String> elementValues) {
    this.elementValues = elementValues;
  }

  /**
   * @param forceMilanoOff forceMilanoOff
   */
  public void setForceMilanoOff(final boolean forceMilanoOff) {
    this.forceMilanoOff = forceMilanoOff;
  }

  /**
   * Güncellenecek adımı atama metodu
   *
   * @param step
   *          güncellenecek adım
   */
  public void setStep(final String step) {
    this.step = step;
  }

  public void setStepOrder(final List<String> stepOrder) {
    this.stepOrder = stepOrder;
  }

  @Override
  public void writeToParcel(Parcel outParcel, int flags) {
    outParcel.writeByte((byte) (categorySpecializedFlowEnabled ? 1 : 0));

    // elementValues must be non-null here because its size is written first; pair order follows
    // the map's iteration order, which reading does not depend on since pairs go back into a map
    // by key.
    outParcel.writeInt(elementValues.size());
    for (Map.Entry<String, String> entry : elementValues.entrySet()) {
      outParcel.writeString(entry.getKey());
      outParcel.writeString(entry.getValue());
    }

    outParcel.writeByte((byte) (forceMilanoOff ? 1 : 0));
    outParcel.writeValue(id);
    outParcel.writeString(step);
    outParcel.writeStringList(stepOrder);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
