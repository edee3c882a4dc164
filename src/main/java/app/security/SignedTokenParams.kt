package app.security

import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer

/**
 * Numeric parameters read from a split list, used to derive an XOR key.
 */
class SignedTokenParams(parts: List<String>) {
    val timestamp: Long
    val label: String?
    val versionCode: Int
    val flags: Int
    val seedA: Int
    val seedB: Int
    val offset: Int
    val shift: Int

    init {
        // Needs at least ten parts; parts 0 and 1 are not read. A non-numeric part at 2 or 4–9
        // throws NumberFormatException.
        this.timestamp = parts[2].toLong()
        this.label = parts[3]
        this.versionCode = parts[4].toInt()
        this.flags = parts[5].toInt()
        this.seedA = parts[6].toInt()
        this.seedB = parts[7].toInt()
        this.offset = parts[8].toInt()
        this.shift = parts[9].toInt()
    }

    /**
     * XORs the first four UTF-8 bytes of [string1] (0 when shorter) with the mixed hash.
     */
    fun xorWithHash(string1: String): Int {
        // Two rounds, both keyed by shift: the first mixes seedA/seedB by versionCode, and the
        // second mixes that result with offset by flags.
        val hashComponent =
            mixHash(mixHash(seedA, seedB, versionCode, shift), offset, flags, shift)
        var bytes = ByteArray(4)
        try {
            bytes = string1.toByteArray(Charsets.UTF_8)
        } catch (_: UnsupportedEncodingException) {
        }
        // Under four bytes the key is 0, so the result is just the hash.
        val encodedInt = if (bytes.size < 4) {
            0
        } else {
            // Reads the first four bytes big-endian and ignores the rest, e.g. "abcd" gives
            // 0x61626364.
            ByteBuffer.wrap(bytes).getInt()
        }
        return encodedInt xor hashComponent
    }

    companion object {
        /**
         * Combines two seeds with a formula picked by [version] modulo the last digit
         * of [entropy] (modulo 10 when that digit is 0).
         */
        fun mixHash(seedA: Int, seedB: Int, version: Int, entropy: Int): Int {
            // Example: entropy 23 gives divisor 3, so version 7 picks branch 1. Entropy 20 gives
            // divisor 10. A negative version can give a negative remainder, which falls to -1.
            val branch = version % if (entropy % 10 != 0) entropy % 10 else 10
            when (branch) {
                // All arithmetic is Int and wraps silently on overflow.
                0 -> return seedA * seedA + seedB
                1 -> return seedA + seedB * seedB
                2 -> return seedA * seedA * seedB
                3 -> return seedA xor seedB
                4 -> return seedA - seedB * seedB
                5 -> {
                    val offset = seedA + 0x30f
                    return offset * offset + seedB * seedB
                }

                6 -> return (seedA xor seedB) + seedB
                7 -> return seedA * seedA - seedB * seedB
                8 -> return seedA * seedB
                9 -> return seedB * seedA - seedA
                else -> return -1
            }
        }
    }
}
