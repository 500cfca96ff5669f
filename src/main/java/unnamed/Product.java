package unnamed;

/** A product that the store offers, as BillingManager hands it to its listeners. */
public class Product {
    public String mProductId;
    public String mProductName;
    public String mProductPrice;
}
