package com.welrero.app.model.raw;

/**
 * Body of a product order: the id of the product being bought.
 */
public class CompanyOrder {

    private int productId;

    public CompanyOrder(int productId) {
        this.productId = productId;
    }
}
