package com.welrero.app.utils;

public class Luhn {
// This class performs the LUHN algorithm
    /**
     * Checks if the given number passes the Luhn algorithm.
     *
     * @param cardNo The number to be checked.
     * @return true if the number passes the Luhn algorithm, false otherwise.
     */
    public static boolean checkLuhnAlghoritm(String cardNo) {


        // Reads digits right to left. A null input throws, a non-digit throws
        // NumberFormatException, and an empty string gives a sum of 0 and returns true.
        int nDigits = cardNo.length();

        int nSum = 0;
        boolean isSecond = false;
        for (int i = nDigits - 1; i >= 0; i--) {

            int d = Integer.parseInt(cardNo.substring(i, i + 1));

            if (isSecond == true)
                d = d * 2;

            // Adds the digits of a doubled value, e.g. 7 doubled is 14, which adds 1 + 4 = 5.
            nSum += d / 10;
            nSum += d % 10;

            isSecond = !isSecond;
        }
        return (nSum % 10 == 0);
    }
}
