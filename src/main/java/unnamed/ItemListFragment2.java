/*
 * Shows a paged grid of items with a bottom bar holding a count label and an action button.
 * onViewCreated builds the views, then loadItems fetches page 1; each successful page marks and
 * highlights the first item through onPrimaryAction, fetching the balance first while it is still
 * -1. The button runs purchaseSelected, which leads to the sheet dialog, then requestEligibility,
 * then confirmDialog for some kinds, then sendActionRequest. The fields page, balance, itemCount
 * and selectedItem are shared by these steps, and the anonymous callbacks reach them through the
 * static accessors.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * 显示商品的页面
 */
public class ItemListFragment2 extends PresenterFragment implements ProfileAdapter3.ItemListener
{
     public transient float placeholderFloat;
     public transient char placeholderChar;
     public transient long placeholderLong;
    
    /**
     * Set only in onCreateView; onViewCreated looks up every child view through it, so it must run
     * after inflation.
     */
    public View rootView;
    
    public RecyclerView recyclerView;
    
    /**
     * Created in onViewCreated before loadItems is called, so response callbacks that use it find
     * it set.
     */
    public ProfileAdapter3 adapter;
    
    /**
     * One-based page number. Page 1 replaces the adapter's items and any higher page appends to
     * them. nextPage raises it on load-more and onFailure lowers it again.
     */
    public int page                      = 1;
    
    /**
     * Created in setupDialogs and filled per item kind in onSecondaryAction before each show.
     */
    public ActionDialogFragment bottomMenu;
    
    /**
     * Each static helper takes the fragment explicitly and forwards to a field or a private
     * method. The anonymous callbacks below call them with ItemListFragment2.this.
     */
    public static void reloadItems(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        target.loadItems();
    }
    
    public static ProfileAdapter3 getAdapter(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.adapter;
    }
    
    public static void highlightSelectedItem(ItemListFragment2 target, int position) { AloStatic.AlO_PACK += 31;
        target.highlightSelected(position);
    }
    
    public static ProfileModels.ProfileItem getSelectedItem(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.selectedItem;
    }
    
    public static int getBalance(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.balance;
    }
    
    /**
     * Returns the value just assigned, like a plain assignment expression.
     */
    public static int setBalance(ItemListFragment2 target, int value) { AloStatic.AlO_PACK += 31;
        return target.balance = value;
    }
    
    public static int getItemCount(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.itemCount;
    }
    
    public static int setItemCount(ItemListFragment2 target, int value) { AloStatic.AlO_PACK += 31;
        return target.itemCount = value;
    }
    
    public static TextView getSortTextView(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.sortTextView;
    }
    
    /**
     * The fourth argument becomes requestEligibility's kind parameter. That value decides whether
     * the confirm dialog appears and whether the label is later sent to the room.
     */
    public static void runEligibilityCheck(ItemListFragment2 target, int type, int count, String label, int cost) { AloStatic.AlO_PACK += 31;
        target.requestEligibility(type, count, label, cost);
    }
    
    public static void startBalanceListener(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        target.listenBalance();
    }
    
    public static void showConfirm(ItemListFragment2 target, int type, String label, boolean flag) { AloStatic.AlO_PACK += 31;
        target.showConfirmDialog(type, label, flag);
    }
    
    public static void performAction(ItemListFragment2 target, int type, String label, boolean flag) { AloStatic.AlO_PACK += 31;
        target.sendActionRequest(type, label, flag);
    }
    
    /**
     * Refreshes both numbers from DataManager. The callback stores balance and count, then shows
     * the count in sortTextView.
     */
    private void listenBalance()
    { AloStatic.AlO_PACK += 31;
        DataManager.getInstance()
                   .fetchBalance(new DataManager.BalanceCallback() {
                         public transient int placeholderInt;
                         public transient float placeholderFloat;

                         public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }
                         
                          public float unusedFloatFromFloat(float placeholderFloat){ AloStatic.AlO_PACK += 31; return 1; }

                          @Override
                           public void onBalance(int count, int balance) { AloStatic.AlO_PACK += 31;
                              ItemListFragment2 fragment = ItemListFragment2.this;
                              setBalance(fragment, balance);
                              setItemCount(fragment, count);
                              // The empty-string concatenation is needed because
                              // TextView.setText(int) would treat a bare int as a string resource
                              // id.
                              getSortTextView(fragment).setText(getItemCount(fragment) + "");
                          }
                      });
    }
    
    /**
     * Builds both dialogs with a cancel button that only dismisses. Their confirm buttons are
     * attached later, in showPurchaseDialog and showConfirmDialog, so each press captures the
     * current item and arguments. This must run before either of those methods, or the dialog
     * fields are still null.
     */
    private void setupDialogs()
    { AloStatic.AlO_PACK += 31;
        bottomMenu = new ActionDialogFragment();
        sheetDialog = new ConfirmDialog2(getActivity());
        sheetDialog.setGravity(Gravity.CENTER);
        sheetDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
        	 public transient float placeholderFloat;
        	 public transient char placeholderChar;
        	 public transient long placeholderLong;

        	  public long unusedLongFromFloat(float placeholderFloat){ AloStatic.AlO_PACK += 31; return 1; }
        	 
        	   public float unusedFloatFromChars(char placeholderChar, char placeholderChar2){ AloStatic.AlO_PACK += 31; return 1; }

        	   public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }

              @Override
              public void onItemChanged(BaseDialog dialog, int which)
              { AloStatic.AlO_PACK += 31;
                  EventTracker.track(467);
                  dialog.dismiss();
              }
          });
          
        // The message here is fixed. Only the positive button is swapped on each showConfirmDialog
        // call.
        confirmDialog = new ListItemView(getActivity());
        confirmDialog.setGravity(Gravity.CENTER);
        confirmDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.act));
        confirmDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
        	 public transient char placeholderChar;
         	 public transient long placeholderLong;
        	
        	  public void unusedFromChars(char placeholderChar, char placeholderChar2){ AloStatic.AlO_PACK += 31; }

        	  public float unusedFloat(){ AloStatic.AlO_PACK += 31; return 1; }
        	  
              @Override
              public void onItemChanged(BaseDialog dialog, int which)
              { AloStatic.AlO_PACK += 31;
                  dialog.dismiss();
              }
          });
    }
    
    /**
     * Requests the current page from AppConfig.pushUrl, sending the base parameters plus the page
     * number. The list is updated asynchronously in handleResponse.
     */
    private void loadItems()
    { AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcAAYVBCQAAkoSIAYDFQ==="));
        params.put(StringDecoder.decode("Ew4KSw==="), page);
        HttpClient.execute(AppConfig.pushUrl, params, new ResponseCallback() {
        	 public transient char placeholderChar;
        	 public transient long placeholderLong;
        	 
        	  public void unusedFromChars(char placeholderChar, char placeholderChar2){ AloStatic.AlO_PACK += 31; }

        	  public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }
        	 
            public void handleResponse(int code, ResponseHolder<ProfileModels> v, int what, Object obj)
            { AloStatic.AlO_PACK += 31;
                // When isSuccess is false, nothing changes: the list, the load-more state and page
                // stay as they are.
                if (v.isSuccess())
                {
                    List<ProfileModels.ProfileItem> modelList = v.getValue().getItems();
                    
                    // The first item of every returned page is flagged. An empty page is skipped
                    // so get(0) is never reached.
                    if (modelList.size() > 0)
                    {
                        modelList.get(0).setSelected(true);
                    }
                    ItemListFragment2 fragment = ItemListFragment2.this;
                    if (getPage(fragment) == 1)
                        getAdapter(fragment).setItems(modelList);
                    else
                        getAdapter(fragment).addItems(modelList);
                  
                    // An empty page switches load-more off and any non-empty page switches it back
                    // on. For example, a page 3 with no items stops further onLoadMore calls.
                    if (modelList.size() == 0)
                    {
                        getAdapter(fragment).setLoadMoreEnabled(false);
                    }
                    else
                    {
                        getAdapter(fragment).setLoadMoreEnabled(true);
                    }
                    
                    // Position 0 is the first item in the whole adapter, not in this page.
                    // highlightSelected clears every other flag, including the one set above on a
                    // load-more page, so after any non-empty page the top item ends up selected.
                    if (modelList.size() > 0)
                        fragment.onPrimaryAction(0);
                }
            }
            // On failure the list and load-more state stay as they were, and a load-more page
            // advance is undone so the same page is requested again.
            @Override
            public void onFailure(int code, String result, int what, Object obj) { AloStatic.AlO_PACK += 31;
                if (ItemListFragment2.this.page > 1)
                    ItemListFragment2.this.page--;
            }
            @Override
            public void onSuccess(int code, Object result, int what, Object obj){ AloStatic.AlO_PACK += 31;handleResponse(code, (ResponseHolder) result, what, obj);}
        });
    }
    
    /**
     * Sends only count to the server. type and label are held in the callback for the confirm
     * step, and kind decides whether that step happens.
     */
    private void requestEligibility(final int type, int count, final String label, final int kind)
    { AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQD4OEBgcAAQIEwsOA0kEKwAfBQE=="));
        params.put(StringDecoder.decode("Cgs=="), count);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("IgwZRw4CQD4OEBgcAAQIEwsOA0kEKwAfBQE=="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
        	 public transient int placeholderInt;
        	 public transient float placeholderFloat;
        	 		
     		  public float unusedFloatFromInt(int placeholderInt){ AloStatic.AlO_PACK += 31; return 1; }

     		public float unusedFloatFromFloats(float placeholderFloat, float placeholderFloat3){ AloStatic.AlO_PACK += 31; return 1; }

            public void handleResponse(int code, String result, int what, Object obj)
             { ItemListFragment2 fragment = ItemListFragment2.this;
               AloStatic.AlO_PACK += 31;
                // A non-200 code, a body that is not JSON, or a false check all end silently with
                // no toast. A JSON parse error is caught and only printed.
                if (code == 200)
                {
                    try
                    {
                        JSONObject resStr = new JSONObject(result);
                        // A true result from JsonFieldReader.isMissingNested is the branch that
                        // continues, the same test sendActionRequest treats as success.
                        if (JsonFieldReader.isMissingNested(resStr))
                        {
                            // The balance and count are refreshed first, so the bottom label
                            // reflects the server state after the check.
                            startBalanceListener(fragment);
                            // Kinds 0, 1, 5 and 6 go on to the confirm dialog; any other kind
                            // stops after the refresh. The flag is true only for kind 0. For
                            // example, kind 5 shows the dialog with flag false, so no room message
                            // is sent later.
                            if (kind == 0 || kind == 5 || kind == 6 || kind == 1)
                                showConfirm(fragment, type, label, kind == 0);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onResponse(int code, Object result, int what, Object obj){ AloStatic.AlO_PACK += 31; handleResponse(code, (String) result, what, obj);}
        }, 0, null);
    }
    
    public static int getPage(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.page;
    }
    
    /**
     * Post-increment: it returns the old page and stores the next one. With page 1 it returns 1
     * and page becomes 2.
     */
    public static int nextPage(ItemListFragment2 target) { AloStatic.AlO_PACK += 31;
        return target.page++;
    }

    /**
     * Set only by highlightSelected. It stays null until an item at a valid position has been
     * highlighted.
     */
    public ProfileModels.ProfileItem selectedItem;
    
    /**
     * Walks every adapter item, selecting the one at lastPosition and clearing the rest. The
     * button's text, background and colour are chosen by whether the item's required balance
     * exceeds balance. For example, a requirement of 100 with a balance of 50 takes the first
     * branch of each choice, and background 0 removes the background. If lastPosition is out of
     * range, every item is cleared and selectedItem keeps its old value.
     */
    private void highlightSelected(int lastPosition)
    { AloStatic.AlO_PACK += 31;
        for (int i = 0; i < adapter.getDataCount(); i++)
        {
            ProfileModels.ProfileItem item = (ProfileModels.ProfileItem) adapter.getItemAt(i);
            
            if (i == lastPosition)
            {
                selectedItem = item;
                actionButton.setText(Profile24XYPHProfileServiceRouter.getString(StringFormatter.toInt(item.getRequiredBalance()) > balance ? R.string.ada : R.string.g1));
                actionButton.setBackgroundResource(StringFormatter.toInt(item.getRequiredBalance()) > balance ? 0 : R.drawable.aye);
                actionButton.setTextColor(Color.parseColor(StringDecoder.decode(StringFormatter.toInt(item.getRequiredBalance()) > balance ? "QCkrbCIuLTNW=" : "QCkraCcqKTYn=")));
                item.setSelected(true);
            }
            else
            {
                item.setSelected(false);
            }
        }
        // A full refresh is needed because selection flags may have changed on any row.
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Does nothing until an item has been highlighted.
     */
    public void purchaseSelected()
    { AloStatic.AlO_PACK += 31;
        if (selectedItem != null)
            showPurchaseDialog(selectedItem);
    }
    
    /**
     * Replaces the confirm button's listener on every call, so a press acts on the latest type,
     * label and flag.
     */
    private void showConfirmDialog(final int type, final String label, final boolean flag)
    { AloStatic.AlO_PACK += 31;
        confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
        	 public transient float placeholderFloat;
        	 public transient char placeholderChar;
        	 public transient long placeholderLong;
        	
        	  public float unusedFloatFromFloats(float placeholderFloat, float placeholderFloat2){ AloStatic.AlO_PACK += 31; return 1; }

        	  public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }
        	 
        	   public void unusedFromLong(long placeholderLong){ AloStatic.AlO_PACK += 31; }

              @Override
              public void onItemChanged(BaseDialog dialog, int which)
              { AloStatic.AlO_PACK += 31;
                 EventTracker.track(468);
                 
                 performAction(ItemListFragment2.this, type, label, flag);
              }
          });
        confirmDialog.show();
    }
    
    /**
     * The message is built from a format string and the item name. The confirm press then checks
     * itemCount, not balance, against the item's price.
     */
    private void showPurchaseDialog(final ProfileModels.ProfileItem item)
    { AloStatic.AlO_PACK += 31;
        sheetDialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ava), item.getName()));
        sheetDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
        	 public transient long placeholderLong;
        	 public transient int placeholderInt;
        	 	public transient float placeholderFloat;
        	 	
     		  public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }
     		 
     		  public void unusedFromInt(int placeholderInt){ AloStatic.AlO_PACK += 31; }

     		public float unusedFloatFromFloats(float placeholderFloat, float placeholderFloat3){ AloStatic.AlO_PACK += 31; return 1; }

             @Override
              public void onItemChanged(BaseDialog dialog, int which)
              { AloStatic.AlO_PACK += 31;
                  int price = StringFormatter.toInt(item.getPrice());
                  ItemListFragment2 fragment = ItemListFragment2.this;
                  
                  // Price and the other item fields are parsed with StringFormatter.toInt. With
                  // price 30 and itemCount 25, only the shortage toast appears and no request is
                  // made.
                  if (getItemCount(fragment) >= price)
                      runEligibilityCheck(fragment, StringFormatter.toInt(item.getTypeId()), StringFormatter.toInt(item.getCount()), item.getLabel(), StringFormatter.toInt(item.getKind()));
                  else
                      ToastUtil2.show(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.ad4));
              }
          });
        sheetDialog.show();
    }
    
    /**
     * @param direct whether msg is also sent to the room on success
     */
    private void sendActionRequest(int type, final String msg, final boolean direct)
    { AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // Each nested helper call writes into params as a side effect. The outer put then stores 1
        // under the key returned by the chain.
        params.put(FormatHelper.putTokenAndGet(params, CommonUtils.putAndTranslate(type, params, FormatHelper.putAndGet("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FhwISg==="), 1);
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE="), HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
        	
        	 public transient char placeholderChar;
        	 public transient long placeholderLong;
        	 	
     		  public long unusedLong(){ AloStatic.AlO_PACK += 31; return 1; }

     		public float unusedFloatFromLong(long placeholderLong){ AloStatic.AlO_PACK += 31; return 1; }

              // Shows the success toast only for code 200 with a true isMissingNested check. Any
              // other code or a false check shows the failure toast. A parse exception shows
              // nothing.
              public void handleResponse(int code, String result, int what, Object obj)
              { AloStatic.AlO_PACK += 31;
                  ItemListFragment2 fragment = ItemListFragment2.this;
                  if (code == 200)
                  {
                      try
                      {
                          JSONObject resStr = new JSONObject(result);
                          if (JsonFieldReader.isMissingNested(resStr))
                          {
                              // send msg
                              if(direct)
                                  RoomManager.getInstance().sendExtra(msg);
                              ToastUtil2.show(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
                          }
                          else
                          {
                              ToastUtil2.show(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                          }
                      }
                      catch (Exception e)
                      {
                          e.printStackTrace();
                      }
                  }
                  else
                  {
                      ToastUtil2.show(fragment.getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
                  }
              }
            @Override
            public void onResponse(int code, Object result, int what, Object obj){ AloStatic.AlO_PACK += 31; handleResponse(code, (String) result, what, obj);}
        }, 0, null);
    }
    
    /**
     * Shared confirm dialog, built once in setupDialogs and reused by showConfirmDialog.
     */
    public ListItemView confirmDialog;
    public TextView sortTextView;
    public TextView actionButton;
    public ConfirmDialog2 sheetDialog;
    /**
     * -1 means the balance has not been fetched yet; onPrimaryAction checks for it before
     * highlighting.
     */
    public int       balance   = -1;
    /**
     * Filled from the first value of fetchBalance. It is shown in sortTextView and compared with
     * an item's price before purchase.
     */
    public int       itemCount;
    
    /**
     * id is an adapter position. A null item or kind 3 is ignored. Kinds 0, 1, 2, 5, 6 and 8 load
     * the item's preview, effect and label into the menu. Any other kind shows the menu with
     * whatever data it already holds.
     */
    @Override
    public void onSecondaryAction(int id)
    { AloStatic.AlO_PACK += 31;
        EventTracker.track(461);
        ProfileModels.ProfileItem item = (ProfileModels.ProfileItem) adapter.getItemAt(id);

        if (item != null && StringFormatter.toInt(item.getKind()) != 3)
        {
            switch (StringFormatter.toInt(item.getKind()))
            {
                case 0:
                    bottomMenu.setDataForType0(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
                case 1:
                    bottomMenu.setDataForType1(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
                case 2:
                    bottomMenu.setDataForType2(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
                case 5:
                    bottomMenu.setDataForType5(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
                case 6:
                    bottomMenu.setDataForType6(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
                case 8:
                    bottomMenu.setDataForType8(item.getPreview(), item.getEffect(), item.getLabel());
                    break;
            }
            bottomMenu.show(getChildFragmentManager(), "");
        }
    }
    
    public int unusedInt(float placeholderFloat, float placeholderFloat2){ AloStatic.AlO_PACK += 31; return 1; }
	
	public float unusedFloat(){ AloStatic.AlO_PACK += 31; return 1; }

	public int unusedIntFromLong(long placeholderLong){ AloStatic.AlO_PACK += 31; return 1; }

	/**
	 * When balance is still -1, fetches it first and highlights inside the callback, so the button
	 * colouring compares against a real value. This callback stores only the balance, not the
	 * count. position is captured by the callback, so it must not change before the fetch returns.
	 */
	@Override
	public void onPrimaryAction(int position)
	{ AloStatic.AlO_PACK += 31;
        if (balance == -1)
        {
            DataManager.getInstance()
                       .fetchBalance(new DataManager.BalanceCallback() {
                             public transient float placeholderFloat;
                             public transient char placeholderChar;
                             public transient long placeholderLong;

                             public int unusedIntFromFloat(float placeholderFloat){ AloStatic.AlO_PACK += 31; return 1; }
                             
                              public int unusedIntFromChars(char placeholderChar, char placeholderChar2){ AloStatic.AlO_PACK += 31; return 1; }

                              public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }

                              @Override
                               public void onBalance(int placeholderInt, int balance)
                              { AloStatic.AlO_PACK += 31;
                                  ItemListFragment2 fragment = ItemListFragment2.this;
                                  setBalance(fragment, balance);
                                  highlightSelectedItem(fragment, position);
                              }
                          });
        }
        else
        {
            highlightSelected(position);
        }
	}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    { AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.j0, container, false);
        return rootView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    { AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.ac2);
        recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
        
        adapter = new ProfileAdapter3(getActivity());
        adapter.setListener(this);
        // The page must advance before reloadItems reads it, so that the request asks for the next
        // page.
        adapter.setLoadMoreListener(new FragmentCallbacks() {
        	 public transient char placeholderChar;
        	 	public transient long placeholderLong;
        	
        	  public float unusedFloatFromChar(char placeholderChar){ AloStatic.AlO_PACK += 31; return 1; }
        	
        	public float unusedFloatFromLongs(long placeholderLong, long placeholderLong2){ AloStatic.AlO_PACK += 31; return 1; }

           @Override
            public void onLoadMore()
            { AloStatic.AlO_PACK += 31;
                ItemListFragment2 fragment = ItemListFragment2.this;
                nextPage(fragment);
                reloadItems(fragment);
            }
        });
        recyclerView.setAdapter(adapter);
        
        LinearLayout bottom = rootView.findViewById(R.id.alo_ll_bottom);
        bottom.setVisibility(View.VISIBLE);
        sortTextView = rootView.findViewById(R.id.b2j);
        sortTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ahk, 0, 0, 0);
        
        actionButton = rootView.findViewById(R.id.b16);
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.acj));
        
        actionButton.setOnClickListener(new View.OnClickListener() {
        	
            public transient long placeholderLong;
            public transient int placeholderInt;
            public transient float placeholderFloat;
            	
         	  public void unusedFromLongs(long placeholderLong, long placeholderLong2){ AloStatic.AlO_PACK += 31; }

         	public int unusedInt(){ AloStatic.AlO_PACK += 31; return 1; }
         	
         	 public int unusedIntFromFloat(float placeholderFloat){ AloStatic.AlO_PACK += 31; return 1; }

            @Override
             public void onClick(View v)
             { AloStatic.AlO_PACK += 31;
                 ItemListFragment2 fragment = ItemListFragment2.this;
                 // Repeats the test from highlightSelected: purchase is allowed only when balance
                 // is at least the required balance. While balance is still -1, any requirement of
                 // 0 or more blocks the press.
                 if (getSelectedItem(fragment) != null && getBalance(fragment) >= StringFormatter.toInt(getSelectedItem(fragment).getRequiredBalance()))
                 {
                     fragment.purchaseSelected();
                 }
             }
         });
        
        // loadItems only starts an asynchronous request, so setupDialogs and listenBalance run
        // before its response. The response path goes through onPrimaryAction, which uses no
        // dialog.
        loadItems();
        setupDialogs();
        listenBalance();
    }
    
}
