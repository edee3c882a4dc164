/*
 * Builds the Aztec high-level bit stream for a byte string by carrying a set of candidate encoder
 * states (Token) across the input. encode walks the bytes left to right. At each byte, stepTokens,
 * or stepShiftTokens for the pairs CR LF, ", ", ". " and ": ", expands every candidate into the
 * shift, latch and binary-shift continuations that CHAR_MAP and SHIFT_TABLE allow. pruneTokens
 * then drops candidates that another candidate dominates. The two tables are filled once in the
 * static block. After the last byte, the candidate with the lowest bitCount is turned into a
 * BitArray.
 */
package aztec;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.google.zxing.common.BitArray;

public final class HighLevelEncoder {

    /**
     * Raw input. It is masked with & 0xFF before it indexes CHAR_MAP, and the whole array is
     * handed to toBitArray at the end.
     */
    private final byte[] text;

    /**
     * Indexed by the MODE_ constants, so the order of names must match their values.
     */
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * These mode ids are also the first index of CHAR_MAP, SHIFT_TABLE and LATCH_COSTS.
     */
    static final int MODE_UPPER = 0; // 5 bits
    static final int MODE_LOWER = 1; // 5 bits
    static final int MODE_DIGIT = 2; // 4 bits
    static final int MODE_MIXED = 3; // 5 bits
    static final int MODE_PUNCT = 4; // 5 bits

    // The Latch Table shows, for each pair of Modes, the optimal method for
    // getting from one mode to another.  In the worst possible case, this can
    // be up to 14 bits.  In the best possible case, we are already there!
    // The high half-word shows the number of bits required. The low half-word
    // shows the sequence of words that need to be sent out.
    // NOTE: there is no latch to digit mode from punct mode. You have to go
    // through upper mode.
    static final int[][] LATCH_COSTS = {
            {
                    0 << 16 | 0,
                    (5 << 16) | 28, // UPPER -> LOWER
                    (5 << 16) | 30, // UPPER -> DIGIT
                    (5 << 16) | 29, // UPPER -> MIXED
                    ((5 + 5) << 16) | (29 << 5) | 30, // UPPER -> MIXED -> PUNCT
            },
            {
                    ((4 + 5) << 16) | (30 << 4) | 14, // LOWER -> DIGIT -> UPPER
                    0 << 16 | 0,
                    (5 << 16) | 30, // LOWER -> DIGIT
                    (5 << 16) | 29, // LOWER -> MIXED
                    ((5 + 5) << 16) | (29 << 5) | 30, // LOWER -> MIXED -> PUNCT
            },
            {
                    (4 << 16) | 14, // DIGIT -> UPPER
                    ((4 + 5) << 16) | (14 << 5) | 28, // DIGIT -> UPPER -> LOWER
                    0 << 16 | 0,
                    ((4 + 5) << 16) | (14 << 5) | 29, // DIGIT -> UPPER -> MIXED
                    ((4 + 5 + 5) << 16) | (14 << 10) | (29 << 5) | 30, // DIGIT -> UPPER -> MIXED -> PUNCT
            },
            {
                    (5 << 16) | 29, // MIXED -> UPPER
                    (5 << 16) | 28, // MIXED -> LOWER
                    ((5 + 5) << 16) | (29 << 5) | 30, // MIXED -> UPPER -> DIGIT
                    0 << 16 | 0,
                    (5 << 16) | 30, // MIXED -> PUNCT
            },
            {
                    (5 << 16) | 31, // PUNCT -> UPPER
                    ((5 + 5) << 16) | (31 << 5) | 28, // PUNCT -> UPPER -> LOWER
                    ((5 + 5) << 16) | (31 << 5) | 30, // PUNCT -> UPPER -> DIGIT
                    ((5 + 5) << 16) | (31 << 5) | 29, // PUNCT -> UPPER -> MIXED
                    0 << 16 | 0,
            },
    };

    /**
     * CHAR_MAP[mode][byte] is the byte's code in that mode, or 0 when the mode cannot encode it. A
     * byte whose table position is 0 is therefore treated as not encodable in that mode.
     */
    private static final int[][] CHAR_MAP;

    /**
     * Only SHIFT_TABLE[from][to] >= 0 is tested (in addCharacterTokens), and -1 means the pair has
     * no shift.
     */
    static final int[][] SHIFT_TABLE;

    static  {
        int[] pnctmp ;
        // Every entry starts at 0, so any byte not assigned below has no code in that mode.
        CHAR_MAP = new int[5][256];
        // Space is code 1 in upper, lower and digit modes, and letters start at 2, so 'A' gives 2
        // and 'Z' gives 27.
        CHAR_MAP[MODE_UPPER][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) {
            CHAR_MAP[MODE_UPPER][c] = c - 'A' + 2;
        }
        CHAR_MAP[MODE_LOWER][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) {
            CHAR_MAP[MODE_LOWER][c] = c - 'a' + 2;
        }
        CHAR_MAP[MODE_DIGIT][' '] = 1;
        for (int c = '0'; c <= '9'; c++) {
            // Digits '0' to '9' become codes 2 to 11, leaving 12 and 13 for ',' and '.'.
            CHAR_MAP[MODE_DIGIT][c] = c - '0' + 2;
        }
        CHAR_MAP[MODE_DIGIT][','] = 12;
        CHAR_MAP[MODE_DIGIT]['.'] = 13;
        // A mixed-mode code is the character's position in this table; for example, '@' sits at
        // position 20 and gets code 20.
        int[] mixedTable = {
                '\0', ' ', '\1', '\2', '\3', '\4', '\5', '\6', '\7', '\b', '\t', '\n',
                '\13', '\f', '\r', '\33', '\34', '\35', '\36', '\37', '@', '\\', '^', '_',
                '`', '|', '~', '\177'
        };
        for (int i = 0; i < mixedTable.length; i++) {
            CHAR_MAP[MODE_MIXED][mixedTable[i]] = i;
        }
        // A punct code is the position in this table, so '!' at position 6 gets code 6. The > 0
        // test skips the zero placeholders, so they write nothing.
        pnctmp = new int[] {
                '\0', '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')',
                '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']',
                '{', '}'};
        for (int i = 0; i < pnctmp.length; i++) {
            if (pnctmp[i] > 0) {
                CHAR_MAP[MODE_PUNCT][pnctmp[i]] = i;
            }
        }
        SHIFT_TABLE = new int[6][6];
        // -1 marks a mode pair without a shift
        for (int[] table : SHIFT_TABLE) {
            Arrays.fill(table, -1);
        }
        // Zero is a real entry here, because only -1 means "none". Upper, lower, mixed and digit
        // can all shift into punct.
        SHIFT_TABLE[MODE_UPPER][MODE_PUNCT] = 0;
        SHIFT_TABLE[MODE_LOWER][MODE_PUNCT] = 0;
        SHIFT_TABLE[MODE_LOWER][MODE_UPPER] = 28;
        SHIFT_TABLE[MODE_MIXED][MODE_PUNCT] = 0;
        SHIFT_TABLE[MODE_DIGIT][MODE_PUNCT] = 0;
        SHIFT_TABLE[MODE_DIGIT][MODE_UPPER] = 15;
    }

    // Keeps only the tokens that no other token dominates
    private static Collection pruneTokens(Iterable tokens) {
        // Each incoming token is dropped if a token already kept dominates it. Otherwise it evicts
        // every kept token it dominates and is appended. This costs one pass over the kept list
        // per token.
        List list = new LinkedList();
        Iterator itor = tokens.iterator();
        // The label lets a dominated token abandon the inner loop and move straight to the next
        // incoming token.
        label0:
        while(itor.hasNext()) {
            Token token = (Token) itor.next();
            Iterator itor2 = list.iterator();
            while(itor2.hasNext()) {
                Token token2 = (Token) itor2.next();
                if(token2.dominates(token)) {
                    continue label0;
                }
                if(token.dominates(token2)) {
                    // Removing through the iterator keeps the inner traversal of the LinkedList
                    // valid.
                    itor2.remove();
                }
            }
            list.add(token);
        }

        return list;
    }

    public HighLevelEncoder(byte[] text) {
        this.text = text;
    }

    /**
     * Expands one candidate by the byte at index. For each mode that encodes the byte it adds
     * shift and/or latch successors, built from the candidate with any binary-shift run closed. It
     * also adds a binary-shift successor when one is needed.
     */
    private void addCharacterTokens(Token token, int index, Collection collection) {
        // Java bytes are signed, so the mask keeps the column in 0 to 255.
        int ch = text[index] & 0xFF;
        Token result = null;
        int cm = CHAR_MAP[token.mode()][ch];
        boolean needUnlatch =  cm > 0;
        for (int i = 0; i <= MODE_PUNCT; i++) {
            int cmi = CHAR_MAP[i][ch];
            if (cmi > 0) {
                // The closed-run base is computed once, and only if at least one mode can encode
                // the byte.
                if (result == null) {
                    //binary shift
                    result = token.endBinaryShift(index);
                }
                // If the current mode already encodes the byte, only the same mode and digit mode
                // get a shift successor. Otherwise every encoding mode does.
                if (!needUnlatch || i == token.mode() || i == MODE_DIGIT) {
                    Token tk = result.shift(i, cmi);
                    collection.add(tk);
                }
                // Latches are offered only when the current mode cannot encode the byte and
                // SHIFT_TABLE has a non-negative entry for the target mode.
                if (!needUnlatch && (SHIFT_TABLE[token.mode()][i] >= 0)) {
                    collection.add(result.latch(i, cmi));
                }
            }
        }
        // A binary shift is kept when a run is already open or the current mode lacks the byte.
        // For example, byte 0x80 has no code in any mode, so this is its only successor.
        if ((token.binaryShiftByteCount() > 0) || (CHAR_MAP[token.mode()][ch] == 0)) {
            Token tk = token.addBinaryShift(index);
            collection.add(tk);
        }
    }

    /**
     * Consumes the pair at index and index + 1 together. shiftMode is the pair's punct code chosen
     * in encode.
     */
    private static void addShiftTokens(Token token, int index, int shiftMode, final Collection collection) {
        Token token2 = token.endBinaryShift(index);
        // Mode 4 is MODE_PUNCT, so the pair is offered as a shift into punct and, below, as a
        // latch into punct.
        collection.add(token2.shift(4, shiftMode));
        // Skipping the latch while already in punct avoids adding a latch from punct to punct.
        if (token.mode() != 4) {
            collection.add(token2.latch(4, shiftMode));
        }
        // Codes 3 and 4 (". " and ", ") can also go through digit mode as two codes, 16 -
        // shiftMode and then space (1). For example, 4 gives 12 (',') and then 1.
        if (shiftMode == 3 || shiftMode == 4) {
            collection.add(token2.shift(2, 16 - shiftMode).shift(2, 1));
        }
        // An open binary run absorbs both bytes of the pair.
        if (token.binaryShiftByteCount() > 0) {
            collection.add(token.addBinaryShift(index).addBinaryShift(index + 1));
        }
    }

    /**
     * Expands every candidate into one fresh list and prunes it, so only non-dominated states
     * carry forward to the next byte.
     */
    private Collection stepTokens(final Iterable tokens, int index) {
        List list = new LinkedList();
        Iterator itor = tokens.iterator();
        while(itor.hasNext()) {
            Token token = (Token) itor.next();
            addCharacterTokens(token, index, list);
        }

        return pruneTokens(list);
    }

    private static Collection stepShiftTokens(final Iterable tokens, int index, int shift) {
        List list = new LinkedList();
        Iterator itor = tokens.iterator();
        while(itor.hasNext()) {
            Token token = (Token) itor.next();
            addShiftTokens(token, index, shift, list);
        }

        return pruneTokens(list);
    }

    public BitArray encode() {
        // The search starts from the single empty state.
        Collection collection = Collections.singletonList(Token.EMPTY);
        int index = 0;
        while(index < text.length) {
            // next is 0 past the end, so a final '\r', ',', '.' or ':' is encoded on its own.
            int next = (index + 1) < text.length ? text[index + 1] : 0;
            int shift;
            // The switch picks a pair code: CR LF gives 2, ", " gives 4, ". " gives 3 and ": "
            // gives 5. Any other byte, or a lead byte not followed by its partner, gives 0.
            switch(text[index]) {
                case 13: // '\r'
                    shift = next != 10 ? 0 : 2;
                    break;

                case 44: // ','
                    shift = next != 32 ? 0 : 4;
                    break;

                case 46: // '.'
                    shift = next != 32 ? 0 : 3;
                    break;

                case 58: // ':'
                    shift = next != 32 ? 0 : 5;
                    break;

                default:
                    shift = 0;
                    break;
            }
            if(shift > 0) {
                collection = stepShiftTokens(collection, index, shift);
                // A pair advances index by two: this increment plus the shared one below.
                index++;
            } else {
                collection = stepTokens(collection, index);
            }
            index++;
        }
        // Picks the candidate with the smallest bitCount. On a tie, Collections.min keeps the
        // first one it meets.
        Token token = (Token) Collections.min(collection, new Comparator<Token>() {
            @Override
            public int compare(Token obj, Token obj1) {
                return obj.bitCount() - obj1.bitCount();
            }

        });
        return token.toBitArray(text);
    }

}
