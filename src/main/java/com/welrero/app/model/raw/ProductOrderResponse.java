/*
 * Holds a single private integer product id and has no methods.
 */
package com.welrero.app.model.raw;

public final class ProductOrderResponse {
    private int productId;

    public static final int $stable = 0;
}
