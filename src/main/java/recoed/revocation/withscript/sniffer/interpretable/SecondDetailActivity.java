package recoed.revocation.withscript.sniffer.interpretable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/** The detail page of the second counted list (its new entries); opened by start. */
public class SecondDetailActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_INDEX = "second_detail_index";
    public int index;

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, SecondDetailActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
    }
}
