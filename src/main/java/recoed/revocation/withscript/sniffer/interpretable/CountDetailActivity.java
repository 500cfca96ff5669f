package recoed.revocation.withscript.sniffer.interpretable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/** The detail page of the first counted list (its new entries); opened by start. */
public class CountDetailActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_ID = "count_detail_id";
    public static final String EXTRA_INDEX = "count_detail_index";
    public static final String EXTRA_TAB = "count_detail_tab";
    public int id;
    public int index;
    public int tab;

    public static void start(Context context, int id, int index, int tab) {
        Intent intent = new Intent(context, CountDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_TAB, tab);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        tab = getIntent().getIntExtra(EXTRA_TAB, 0);
    }
}
