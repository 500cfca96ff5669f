/*
 * Runs a purchase screen. It shows a fixed five-page carousel, a product list fed by a
 * BillingManager view model, a confirm button and an action label. onCreate builds the views first
 * and then registers the observers, because those observers use the adapter and buttons. When the
 * product list arrives, the first item is marked and a click at position 0 is simulated, so
 * selectedItem, the confirm button's enabled state and the action label are set with no user tap.
 * Both purchase paths show a loading dialog. The purchase-result observer dismisses it and closes
 * the screen when the result is 0.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.pinch.SearchGraySwitchView;

import unnamed.BaseRecyclerAdapter;
import unnamed.BillingManager;
import unnamed.DensityUtils2;
import unnamed.DialogManager;
import unnamed.EmojiParser;
import unnamed.LoadingDialogHelper;
import unnamed.Observer2;
import unnamed.ProductPickerAdapter;
import unnamed.PurchaseItem;
import unnamed.StringDecoder;
import kotlin.jvm.functions.Function2;
import unnamed.ViewModelHelper;

/**
 * Acts as the click listener for its own views and as the item-click listener for the product
 * adapter.
 */
public class JavaUtilConcurrentCopyOnWriteArraySetActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {

    public transient int cachedIndex;
    public transient float cachedScale;
    public SearchGraySwitchView switchView;
    public RecyclerView recyclerView;
    public TextView confirmButton, actionView;
    public ProductPickerAdapter adapter;
    public BillingManager viewModel;
    /**
     * Stays null until the first onItemClick, so the click handlers check it before starting a
     * purchase.
     */
    public PurchaseItem selectedItem;

    /**
     * Opens this screen from the given context with a plain explicit Intent that carries no
     * extras.
     */
    public static void start8(Context context) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, JavaUtilConcurrentCopyOnWriteArraySetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b2);
        
        // Must run before observeViewModel, because the observers call into adapter, confirmButton
        // and actionView, which are assigned here.
        initViews();
        observeViewModel();
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        MCChannelNoEndMapManagerLayout titleBar = findViewById(R.id.aer);
        TextView title = findViewById(R.id.bj2);
        title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b1a));
        
        ImageView back = findViewById(R.id.vr);
        // Clicks on this view are matched by the id R.id.vr in onClick.
        back.setOnClickListener(this);
        
        switchView = findViewById(R.id.g0);
        switchView.setItemSize(17.34f);
        switchView.setItemOffset(0f);
        switchView.setIndicatorDrawables(R.drawable.b31, R.drawable.b32);
        // Inline adapter with hardcoded content, one icon, title and subtitle per page.
        switchView.setAdapter(new RecyclerView.Adapter() {
            public transient long cachedTime;
            public transient int cachedCount;
            public transient float cachedRatio;

            public long mergeIds(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float getDefaultRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleRatio(float ratio) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                // Must match the cases 0 to 4 in onBindViewHolder. A position outside those cases
                // would leave the holder with whatever it last showed.
                return 5;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AloStatic.AlO_PACK += 31;
                // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                switch (position) {
                    case 0:
                        viewHolder.icon.setImageResource(R.drawable.aks);
                        viewHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajp));
                        viewHolder.subtitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajo));
                        break;
                    case 1:
                        viewHolder.icon.setImageResource(R.drawable.akr);
                        viewHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajt));
                        viewHolder.subtitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajn));
                        break;
                    case 2:
                        viewHolder.icon.setImageResource(R.drawable.akq);
                        viewHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajs));
                        viewHolder.subtitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajm));
                        break;
                    case 3:
                        viewHolder.icon.setImageResource(R.drawable.akp);
                        viewHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajr));
                        viewHolder.subtitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajl));
                        break;
                    case 4:
                        viewHolder.icon.setImageResource(R.drawable.ako);
                        viewHolder.title.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajq));
                        viewHolder.subtitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajk));
                        break;
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AloStatic.AlO_PACK += 31;
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return new ItemViewHolder(LayoutInflater.from(JavaUtilConcurrentCopyOnWriteArraySetActivity.this).inflate(R.layout.om, parent, false));
            }
        });
        
        // 初始化Adapter
        recyclerView = findViewById(R.id.ajp);
        adapter = new ProductPickerAdapter();
        // Needed for more than taps: the product-list observer reads this listener back with
        // getOnItemClickListener to select the first item.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The layout manager gets this activity, 0 and false as its arguments.
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this, 0, false));
        
        confirmButton = findViewById(R.id.b7a);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.y3));
        // The confirm, action and back views all share this activity's onClick, which tells them
        // apart by view id.
        confirmButton.setOnClickListener(this);
        
        actionView = findViewById(R.id.b2e);
        actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.kd));
        actionView.setOnClickListener(this);
        
        TextView priceLabel = findViewById(R.id.bh1);
        priceLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g7));
        
        TextView usageHint = findViewById(R.id.bh2);
        usageHint.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g8));
    }

    private void observeViewModel() {
        AloStatic.AlO_PACK += 31;
        // The view model is scoped to this activity, so its LiveData observers below follow the
        // activity's lifecycle.
        viewModel = ViewModelHelper.getViewModel(this, BillingManager.class);
        
        // 观察购买结果
        viewModel.getPurchaseResult().observe(this, new Observer2<Integer>() {
            public transient float cachedRatio;
            public transient char cachedChar;
            public transient long cachedTime;

            public long getDefaultTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onCharChanged(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public float ratioBetween(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onChanged(Integer result) {
                AloStatic.AlO_PACK += 31;
                // Runs on every result, so the loading dialog from either purchase path closes on
                // success and on failure.
                LoadingDialogHelper.dismissDialog();
                // Only a result of 0 closes the screen; any other value leaves it open for another
                // try.
                if (result == 0) {
                    finish();
                }
            }
        });
        
        viewModel.getProductList().observe(this, new Observer2<List<PurchaseItem>>() {
            public transient char cachedChar;
            public transient long cachedTime;

            public int indexOfChar(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int compareTimes(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onChanged(List<PurchaseItem> purchaseItemData) {
                AloStatic.AlO_PACK += 31;
                // A null or empty list is ignored, so the previous data and selection stay as they
                // were.
                if (purchaseItemData != null && purchaseItemData.size() > 0) {
                    // The first item is flagged before setNewData, then a click at position 0 is
                    // fired with a null view. For a three-item list, item 0 is highlighted and
                    // becomes selectedItem through the same path as a real tap.
                    purchaseItemData.get(0).selected = true;
                    adapter.setNewData(purchaseItemData);
                    adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
                }
            }
        });
        //获取定义
        viewModel.loadProducts();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // Reads from the field adapter, not the parameter. The position must be within the current
        // data list.
        selectedItem = (PurchaseItem) this.adapter.getData().get(position);
        // The confirm button is usable only if the view model reports this product id as
        // purchasable. Other items disable it.
        confirmButton.setEnabled(viewModel.isPurchasable(selectedItem.productId));
        // Builds the action label in order: the base text, a decoded prefix with the item's
        // sortOrder appended, a square 15.34 dp image span, and a decoded suffix.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(Profile24XYPHProfileServiceRouter.getString(R.string.kd));
        builder.append(StringDecoder.decode("Sw===") + selectedItem.sortOrder);
        builder.append(EmojiParser.buildImageSpan(R.drawable.a0a, DensityUtils2.dp2px(15.34f), DensityUtils2.dp2px(15.34f), R.drawable.a0a));
        builder.append(StringDecoder.decode("Sg==="));
        actionView.setText(builder);
    }

    public long getDefaultDelay() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void onScaleChanged(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        // Back button: closes any loading dialog still showing, then closes the screen.
        if (id == R.id.vr) { 
            LoadingDialogHelper.dismissDialog();
            finish();
        } else if (id == R.id.b2e) {
            // With no selection yet, the tap does nothing.
            if (selectedItem != null) {
                // Shows a dialog with mode 1 and the selected item's sortOrder. The callback runs
                // when the user answers.
                DialogManager.show(getActivity(), 1, selectedItem.sortOrder, new Function2<Boolean, Long, Unit>() {
                    public transient int cachedCount;
                    public transient float cachedRatio;

                    public void reset() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void onScaleChanged(float scale) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public Unit invoke(Boolean aBoolean, Long aLong) {
                        AloStatic.AlO_PACK += 31;
                        // Only a true answer starts the purchase. The Long argument is not used.
                        // The loading dialog shown here is dismissed by the purchase-result
                        // observer.
                        if (aBoolean) {
                            LoadingDialogHelper.showLoading(JavaUtilConcurrentCopyOnWriteArraySetActivity.this);
                            viewModel.confirmPurchase(JavaUtilConcurrentCopyOnWriteArraySetActivity.this, selectedItem.productId);
                        }
                        // Returns null where Kotlin's Function2 expects a Unit value.
                        return null;
                    }
                });
            }
        } else if (id == R.id.b7a) {
            // Confirm button: it is disabled in onItemClick for products that are not purchasable,
            // and this check also covers a tap before any product is selected.
            if (selectedItem != null) {
                LoadingDialogHelper.showLoading(this);
                // A different purchase call from the dialog path. Its outcome also arrives through
                // getPurchaseResult.
                viewModel.purchase(this, selectedItem.productId);
            }
        }
    }

    /**
     * Holds the three item views, looked up once when the row is inflated from R.layout.om, so
     * binding a page does not search the view tree again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public transient float cachedRatio;
        public transient char cachedChar;
        public transient long cachedTime;
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.so);
            this.title = itemView.findViewById(R.id.avg);
            this.subtitle = itemView.findViewById(R.id.avh);
        }

        public long toTime(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void onCharsChanged(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public int getDefaultCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
