package com.jalvera.arch.util;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Null and emptiness checks for texts, collections, maps and arrays, argument checks for the
 * message bus, and the input rules of the account, payment and vehicle inquiry forms.
 */
public final class ValidationUtilities {

    private static final Pattern EMAIL = Pattern.compile(
            "[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");

    /** A mobile number: 10 digits starting with 5, optionally led by 0, 90 or +90. */
    private static final Pattern MSISDN = Pattern.compile("(\\+?90|0)?5\\d{9}");

    /** A person's name: letters, spaces, dots, apostrophes and hyphens, at least two letters. */
    private static final Pattern NAME = Pattern.compile("(?=(.*\\p{L}){2})[\\p{L} .'\\-]+");

    /** A plate: city code 01-81, one to three letters, two to four digits; spaces allowed. */
    private static final Pattern PLATE = Pattern.compile(
            "(0[1-9]|[1-7][0-9]|8[01]) ?[A-Z]{1,3} ?\\d{2,4}", Pattern.CASE_INSENSITIVE);

    /** A chassis (VIN) number: 17 letters and digits, without I, O and Q. */
    private static final Pattern CHASSIS = Pattern.compile("[A-HJ-NPR-Z0-9]{17}", Pattern.CASE_INSENSITIVE);

    /** Digits grouped by dots, with an optional decimal part after a comma. */
    private static final Pattern PRICE = Pattern.compile("[0-9.]*(,[0-9]*)?");

    private ValidationUtilities() {
    }

    // ---- texts ----

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isStringEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean p(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean j(CharSequence text) {
        return isEmpty(text);
    }

    /** True when the text holds at least one character. */
    public static boolean l(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** A title or free text is invalid when it is missing or holds only spaces. */
    public static boolean isInvalid(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isInvalidInput(CharSequence text) {
        return isBlank(text);
    }

    /** True unless the text is an e-mail address or a mobile number. */
    public static boolean isInvalidEmailOrMsisdn(CharSequence text) {
        if (isBlank(text)) {
            return true;
        }
        String value = text.toString().trim();
        return !EMAIL.matcher(value).matches() && !MSISDN.matcher(value.replaceAll("[\\s()\\-]", "")).matches();
    }

    public static boolean isValidName(CharSequence text) {
        return !isBlank(text) && NAME.matcher(text.toString().trim()).matches();
    }

    public static boolean isPlateNumberValid(CharSequence text) {
        return !isBlank(text) && PLATE.matcher(text.toString().trim()).matches();
    }

    public static boolean isChassisNumberValid(CharSequence text) {
        return !isBlank(text) && CHASSIS.matcher(text.toString().trim()).matches();
    }

    /** True when the text is not a dot-grouped number, so it can't be regrouped by thousands. */
    public static boolean isUnformattablePrice(CharSequence text) {
        return text == null || !PRICE.matcher(text).matches();
    }

    // ---- collections ----

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isListNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNullOrEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isCollectionNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNullOrEmptyCollection(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean q(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean k(Collection<?> collection) {
        return isEmpty(collection);
    }

    /** True when both hold the same elements, whatever their order; two nulls are equal. */
    public static boolean isListsEqual(Collection<?> first, Collection<?> second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.size() == second.size() && first.containsAll(second) && second.containsAll(first);
    }

    public static boolean areListsEqual(Collection<?> first, Collection<?> second) {
        return isListsEqual(first, second);
    }

    // ---- maps ----

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isMapNullOrEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    // ---- arrays ----

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return isEmpty(array);
    }

    public static boolean isEmptyArray(Object[] array) {
        return isEmpty(array);
    }

    /** For array-like containers such as a JSON array. */
    public static boolean isEmptyArray(Iterable<?> items) {
        return items == null || !items.iterator().hasNext();
    }


    // ---- objects ----

    /** Null, an empty text, collection, map or array all count as empty. */
    public static boolean isEmpty(Object value) {
        if (value instanceof CharSequence) {
            return isEmpty((CharSequence) value);
        } else if (value instanceof Collection) {
            return isEmpty((Collection<?>) value);
        } else if (value instanceof Map) {
            return isEmpty((Map<?, ?>) value);
        } else if (value instanceof Object[]) {
            return isEmpty((Object[]) value);
        }
        return value == null;
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isValid(Object value) {
        return !isEmpty(value);
    }

    public static boolean isValidUser(Object user) {
        return !isEmpty(user);
    }

    public static boolean isNullOrZero(Number number) {
        return number == null || number.doubleValue() == 0d;
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // ---- arguments ----

    /** Throws IllegalArgumentException naming the argument when it is null. */
    public static void validateArgument(String name, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    /** Throws NullPointerException naming the argument when it is null. */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Throws IllegalArgumentException when the array is null or empty. */
    public static void assertArgument(String name, Object[] values) {
        if (isEmpty(values)) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    /** Throws IllegalArgumentException when the array is null or holds a null. */
    public static void validateElements(String name, Object[] values) {
        validateArgument(name, values);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new IllegalArgumentException(name + "[" + i + "] must not be null");
            }
        }
    }
}
