package com.telnevia.lib.gimbal.ble.ota

/**
 * Bitwise CRC, MSB-first with each input byte bit-reversed and the final value reversed, giving
 * reflected CRC-32 output.
 */
class CRC32 {
    companion object {
        /** CRC 多项式  */
        private const val POLYNOMIAL = 79764919

        /** 默认值  */
        private const val DEFAULT = -1

        /** MSB 的 mask  */
        private const val MSB_MASK = Int.MIN_VALUE

        /** 结果异或默认值  */
        private const val XOR_VALUE = -1

        /** int的位宽  */
        private const val WORD_SIZE = 32
    }

    /** 当前 CRC 值  */
    private var crc = DEFAULT

    /**
     * 返回最终的校验值，等于翻转的计算值与-1 异或
     */
    fun getChecksum(): Int {
        // Reversed register xor -1 is its bitwise complement; with no input the register stays -1
        // and the checksum is 0.
        return XOR_VALUE xor reverseWord(crc)
    }

    /**
     * 翻转一个 byte 数
     */
    private fun reverseByte(`val`: Int): Int {
        return reverseBits(`val`, 8)
    }

    /**
     * 翻转低 size 位
     * @param size 位数值
     */
    private fun reverseBits(v: Int, size: Int): Int {
        var `val` = v
        var r = 0
        for (i in 0 until size) {
            // Only the low size bits are read; higher bits of the input are ignored.
            if (`val` and 1 == 1) {
                r = r or (1 shl (size - 1 - i))
            }
            `val` = `val` shr 1
        }
        return r
    }

    /**
     * 更新 CRC 校验值
     * @param buffer 更新的字节
     * @param len 带算的个数
     */
    fun update(buffer: ByteArray, len: Int) {
        // len must not exceed buffer.size, or indexing throws.
        var i: Int
        for (j in 0 until len) {
            // The byte is sign-extended by toInt, but reverseByte reads only its low 8 bits, so
            // negative bytes are safe here.
            crc = crc xor (reverseByte(buffer[j].toInt()) shl 24)
            i = 8
            while (i > 0) {
                crc = if (crc and MSB_MASK != 0) crc shl 1 xor POLYNOMIAL else crc shl 1
                i--
            }
        }
    }

    /**
     * 翻转高 32 位
     * @param v 原始值
     * @return 翻转后的值
     */
    private fun reverseWord(v: Int): Int {
        return reverseBits(v, WORD_SIZE)
    }
}
