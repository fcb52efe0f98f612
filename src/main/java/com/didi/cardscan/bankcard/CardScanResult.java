/*
 * Holds the recognized text and the image from one bank card scan.
 */
package com.didi.cardscan.bankcard;

import android.graphics.Bitmap;

public class CardScanResult {
    public String text;

    public Bitmap image;
}
