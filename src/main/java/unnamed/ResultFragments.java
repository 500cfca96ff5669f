package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pages that hand a pick back to the dialog that holds them.
 */
public final class ResultFragments {
    private ResultFragments() {
    }

    /**
     * Lists the members that can take a role (the label) and hands the tapped one to the callback.
     * The request's action and parameter names are not in the code, so each holds its own name;
     * the reply's body is read as a JSON array of members.
     */
    public static class Selector extends Fragment {
        public static final String ACTION_LIST = "ResultFragments.Selector.list";
        public static final String KEY_ROLE = "role";
        public static final String ARG_LABEL = "label";
        public Function1<? super MemberInfo, Unit> callback;
        public ProfileAdapter5 adapter;

        public static Selector newInstance(int label, Function1<? super MemberInfo, Unit> callback) {
            Bundle args = new Bundle();
            args.putInt(ARG_LABEL, label);
            Selector fragment = new Selector();
            fragment.setArguments(args);
            fragment.callback = callback;
            return fragment;
        }

        @Override
        public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int label = getArguments() != null ? getArguments().getInt(ARG_LABEL) : 0;
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            adapter = new ProfileAdapter5(label);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter a, View view, int position) {
                    Object item = adapter.getItem(position);
                    if (callback != null && item instanceof MemberInfo) {
                        callback.invoke((MemberInfo) item);
                    }
                }
            });
            list.setAdapter(adapter);
            load(label);
            return list;
        }

        private void load(int label) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_LIST);
            params.put(KEY_ROLE, label);
            HttpClient.send(params, new HttpClient.HttpCallback<String>() {
                @Override
                public void onResponse(int status, String body, int requestCode, Object tag) {
                    if (status != 200 || body == null || !isAdded()) {
                        return;
                    }
                    MemberInfo[] members = JsonUtils.fromJson(body, MemberInfo[].class);
                    if (members != null) {
                        adapter.setNewData(Arrays.asList(members));
                    }
                }
            });
        }
    }
}
