/*
 * A fragment that lists emoticon entries fetched from AppConfig.pushUrl, lets the user pick
 * exactly one, and on button press sends the picked entry's id in a second request to the same
 * URL. When the user picks an entry, onItemClick stores it in selectedEntry and enables
 * actionButton. openEmoticonModel reads it back when the button is pressed. If that reply is a
 * true Boolean, CMEmoticonModelActivity is started. Every method first adds 31 to the shared
 * static counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.CMEmoticonModelActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class EmoticonPickerFragment
    extends BaseLazyFragment
    implements BaseRecyclerAdapter.OnItemClickListener {
    
    public static final String lab = StringDecoder.decode("Ah0ITz4FARYO=");
    
    public transient int spareInt;
    
    public transient float spareFloat;
    
    public RecyclerView recyclerView;
    
    public TextView actionButton;
    
    /**
     * Stays null until the first item click, so the button's click handler checks for null before
     * calling openEmoticonModel.
     */
    public EmoticonEntry selectedEntry;
    
    public SelectableItemAdapter adapter;
    
    /**
     * Runs on every visibility change to visible. A successful reply replaces the adapter data
     * wholesale, and a failed one closes the screen (onFailure).
     */
    private void loadFeed() {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(AppConfig.pushUrl, ParamBuilder.buildDefaultQueryParams(),
                new ResponseCallback() {
                    public transient float spareFloat;
                    
                    public transient char spareChar;
                    
                    public transient long spareLong;
                    
                    @Override public void onSuccess(int offset, Object holder,
                                                     int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        // The raw cast assumes the reply object is a ResponseHolder; any other
                        // type throws ClassCastException here.
                        handleResponse(offset, (ResponseHolder) holder, reqId, state);
                    }
                    
                    @Override
                    public void onFailure(int offset, String s, int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        finish();
                    }
                    
                    public float unitFloat(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }
                    
                    public float unitFloat(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }
                    
                    public int unitInt() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }
                    
                    public void handleResponse(int offset, ResponseHolder<EmoticonData> holder,
                                               int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        // The list changes only when the reply reports success and carries a
                        // value; otherwise the rows already shown stay as they are.
                        if (holder.isSuccess() && holder.value != null) adapter.setNewData(holder.value.emoticons);
                    }
                });
    }
    
    private void openEmoticonModel() {
        AloStatic.AlO_PACK += 31;
        // The progress dialog is shown before the request, and both the success and failure paths
        // dismiss it, so it closes whatever the outcome.
        showDialog();
        
        // Needs selectedEntry to be non-null; the only caller, the button handler, checks this
        // first.
        HttpClient.request(AppConfig.pushUrl, ParamBuilder.buildOffsetParams(selectedEntry.id),
                new ResponseCallback() {
                    public transient long spareLong;
                    
                    public transient int spareInt;
                    
                    public transient float spareFloat;
                    
                    @Override public void onSuccess(int offset, Object holder,
                                                     int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        handleResponse(offset, (ResponseHolder) holder, reqId, state);
                    }
                    
                    @Override public void onFailure(int offset, String s, int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        dismissDialog();
                    }
                    
                    public void noOp() {
                        AloStatic.AlO_PACK += 31;
                    }
                    
                    public void noOp(int value) {
                        AloStatic.AlO_PACK += 31;
                    }
                    
                    public long unitLong(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }
                    
                    public void handleResponse(int offset, ResponseHolder<Boolean> holder,
                                               int reqId, Object state) {
                        AloStatic.AlO_PACK += 31;
                        dismissDialog();
                        // The null check must come before the value is unboxed, or a null Boolean
                        // would throw. The activity starts only for a true reply and only while
                        // isActive() reports true.
                        if (holder.isSuccess() && holder.value != null && holder.value && isActive()) {
                            startActivity(
                                    new Intent(getActivity(), CMEmoticonModelActivity.class));
                        }
                    }
                });
    }
    
    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        recyclerView = view.findViewById(R.id.ajf);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        
        adapter = new SelectableItemAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        
        final TextView actionButtonTitle = view.findViewById(R.id.bdb);
        
        // The view returned by bindTextAndFind for R.id.b_l is cast to TextView and becomes the
        // action button, with R.string.aqk bound to the title view.
        actionButton = (TextView) CommonUtils.bindTextAndFind(R.string.aqk, actionButtonTitle, view, R.id.b_l);
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_s));
        // The button stays disabled until onItemClick selects an entry, which is the only place
        // that enables it.
        actionButton.setEnabled(false);
        
        actionButton.setOnClickListener(new View.OnClickListener() {
            public transient char spareChar;
            
            public transient long spareLong;
            
            public long unitLong(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
            
            public int unitInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
            
            @Override public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (selectedEntry != null) openEmoticonModel();
            }
        });
    }
    
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The layout is inflated from the router's context rather than the supplied inflater.
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return LayoutInflater.from(Profile24XYPHProfileServiceRouter.getContext())
                .inflate(R.layout.iq, container, false);
    }
    
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The superclass runs first, then initViews creates the adapter that loadFeed and
        // onItemClick later use.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
    
    @Override public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // The feed reloads each time the fragment becomes visible; becoming hidden does nothing.
        if (visible) loadFeed();
    }
    
    @Override public void onItemClick(
            BaseRecyclerAdapter baseRecyclerAdapter, View view, int pos
    ) {
        AloStatic.AlO_PACK += 31;
        // Walks every row so that exactly one stays selected. With three entries and pos 1,
        // entries 0 and 2 are cleared and entry 1 is marked and stored. If pos is outside the
        // list, all rows are cleared, while selectedEntry and the button keep their previous
        // state.
        for (int i = 0; i < adapter.getDataSize(); i++) {
            
            final EmoticonEntry entry = (EmoticonEntry) adapter.getItemAt(i);
            
            if (i == pos) {
                
                selectedEntry = entry;
                entry.selected = true;
                actionButton.setEnabled(true);
                
            } else
                entry.selected = false;
        }
        
        
        // A full refresh makes each row redraw its selection flag, not just the row that was
        // tapped.
        adapter.notifyDataSetChanged();
    }
    
    public long unitLong(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    
    public float unitFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
