package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side of in-app purchases. Store billing is not rebuilt here (stubs/com/android/
 * billingclient is a stand-in that answers unpaid), so the store offers no products, nothing is
 * purchasable, every purchase ends unpaid (purchaseResult 1) and status never becomes 0 (paid).
 * Screens observe the live data; MBoxCancelblackRequestActivity uses the listener form.
 */
public class BillingManager extends ViewModel {
    /** Receives the store's products once start() has queried them. */
    public interface Listener {
        void onProductsLoaded(ArrayList<Product> products);
    }

    /** 0 when a purchase went through, else the store's failure code. */
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNPAID = 1;

    private final MutableLiveData<Integer> purchaseResult = new MutableLiveData<>();
    private final MutableLiveData<List<PurchaseItem>> productList = new MutableLiveData<>();
    private final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>(RESULT_UNPAID);
    private final List<Listener> listeners = new ArrayList<>();
    private final List<PurchaseItem> products = new ArrayList<>();

    public MutableLiveData<Integer> getPurchaseResult() {
        return purchaseResult;
    }

    public MutableLiveData<List<PurchaseItem>> getProductList() {
        return productList;
    }

    public MutableLiveData<Integer> getStatusLiveData() {
        return statusLiveData;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Queries the store's products and hands them to the listeners. */
    public void start() {
        ArrayList<Product> found = new ArrayList<>();
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onProductsLoaded(found);
        }
    }

    public void release() {
        listeners.clear();
    }

    /** Posts the products that the store offers (none without a store). */
    public void loadProducts() {
        productList.setValue(new ArrayList<>(products));
    }

    /** A product can be bought only when the store has returned its details. */
    public boolean isPurchasable(String productId) {
        for (PurchaseItem item : products) {
            if (item.productId != null && item.productId.equals(productId)) {
                return item.productDetails != null;
            }
        }
        return false;
    }

    public void purchase(Activity activity, String productId) {
        launchPurchase(activity, productId);
    }

    public void confirmPurchase(Activity activity, String productId) {
        launchPurchase(activity, productId);
    }

    private void launchPurchase(Activity activity, String productId) {
        // Without a store no purchase flow opens, so every purchase ends unpaid.
        purchaseResult.setValue(RESULT_UNPAID);
    }
}
