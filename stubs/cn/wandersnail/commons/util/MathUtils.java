/*
 * Stand-in for wandersnail commons' MathUtils (library not served here): numbers to and from
 * bytes, and CRC-16/CCITT checksums.
 */
package cn.wandersnail.commons.util;

public final class MathUtils {

    private MathUtils() {
    }

    /** The low len bytes of value, most significant first when bigEndian. */
    public static byte[] numberToBytes(boolean bigEndian, long value, int len) {
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            byte b = (byte) (value >>> (8 * i));
            bytes[bigEndian ? len - 1 - i : i] = b;
        }
        return bytes;
    }

    /** The number the bytes make, as cls (short, int, long or their boxes). */
    @SuppressWarnings("unchecked")
    public static <T> T bytesToNumber(boolean bigEndian, Class<T> cls, byte... bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[bigEndian ? i : bytes.length - 1 - i] & 0xFF;
            value = (value << 8) | b;
        }
        if (cls == short.class || cls == Short.class) {
            return (T) Short.valueOf((short) value);
        }
        if (cls == int.class || cls == Integer.class) {
            return (T) Integer.valueOf((int) value);
        }
        if (cls == long.class || cls == Long.class) {
            return (T) Long.valueOf(value);
        }
        if (cls == byte.class || cls == Byte.class) {
            return (T) Byte.valueOf((byte) value);
        }
        throw new IllegalArgumentException("Not a whole-number type: " + cls);
    }

    /** CRC-16/CCITT with polynomial 0x1021 starting from 0xFFFF. */
    public static int calcCRC_CCITT_0xFFFF(byte[] data) {
        return crc16(data, 0xFFFF);
    }

    /** CRC-16/CCITT with polynomial 0x1021 starting from 0 (XModem). */
    public static int calcCRC_CCITT_XModem(byte[] data) {
        return crc16(data, 0);
    }

    private static int crc16(byte[] data, int crc) {
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
