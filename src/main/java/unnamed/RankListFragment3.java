/*
 * Shows a ranked list of members loaded through a MedalViewModel and, when mode is 1, a header
 * with a total and four level counts. newInstance stores mode and type in the arguments.
 * onCreateView reads mode before inflating the layout. onViewCreated then binds views, wires the
 * adapter and click handlers, observes the live detail for that mode and only then asks the view
 * model to load it. Each delivered result hides loading, refreshes the header and list, and picks
 * content or empty state by the adapter's item count. Tapping an item opens a shared member popup;
 * tapping a header view opens an activity with the configured room URL.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.GameCenterGameDetailsVMView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

public class RankListFragment3 extends BaseFragment2 implements View.OnClickListener {
   /**
    * Argument key for the mode; its text is decoded when the class is initialised.
    */
   public static final String ARG_MODE = StringDecoder.decode("ARoDSg0JMAQYAhE==");
   public static final String ARG_TYPE = StringDecoder.decode("ARoDSg0JMAUIFg===");
   public transient int spareInt;
   public transient float spareFloat;
   public GameCenterGameDetailsVMView rankView;
   public GameCenterGameDetailsVMView level1View;
   public GameCenterGameDetailsVMView level2View;
   public GameCenterGameDetailsVMView level3View;
   public PoiToolBarSmallButtonView toolbarView;
   public RecyclerView recyclerView;
   public ChatInfoManagerService statusView;
   public MemberPopupWindow popup;
   /**
    * Set from the arguments in onCreateView. The value 1 enables the header, its click handlers
    * and header texts. The mode is also passed to the view model and given to members whose type
    * is 0.
    */
   public int mode;
   /**
    * Created once per fragment instance and attached again to the RecyclerView each time
    * onViewCreated runs.
    */
   public final UploadHitAdapter adapter = new UploadHitAdapter();
   public GameCenterGameDetailsVMView level4View;
   public TextView rankTitleView;

   /**
    * These static accessors let the anonymous listener and observer below read this fragment's
    * fields.
    */
   public static UploadHitAdapter adapterOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.adapter;
   }

   public static int modeOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.mode;
   }

   public static GameCenterGameDetailsVMView rankViewOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.rankView;
   }

   public static GameCenterGameDetailsVMView level1ViewOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.level1View;
   }

   public static GameCenterGameDetailsVMView level2ViewOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.level2View;
   }

   public static GameCenterGameDetailsVMView level3ViewOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.level3View;
   }

   public static GameCenterGameDetailsVMView level4ViewOf(RankListFragment3 fragment) {
      AloStatic.AlO_PACK += 31;
      return fragment.level4View;
   }

   @Override
   @SuppressLint("FragmentLiveDataObserve")
   public void onViewCreated(View view, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      super.onViewCreated(view, savedInstanceState);
      this.level3View = (GameCenterGameDetailsVMView)view.findViewById(R.id.alo_tvLevel3);
      this.level2View = (GameCenterGameDetailsVMView)view.findViewById(R.id.alo_tvLevel2);
      this.level1View = (GameCenterGameDetailsVMView)view.findViewById(R.id.alo_tvLevel1);
      this.level4View = (GameCenterGameDetailsVMView)view.findViewById(R.id.alo_tvLevel4);
      this.rankTitleView = (TextView)view.findViewById(R.id.alo_tvRankTitle);
      this.rankView = (GameCenterGameDetailsVMView)view.findViewById(R.id.alo_tvRank);
      this.statusView = (ChatInfoManagerService)view.findViewById(R.id.a_a);
      this.toolbarView = (PoiToolBarSmallButtonView)view.findViewById(R.id.a8t);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.ac3);
      Group group = (Group)view.findViewById(R.id.mu);
      // Only mode 1 shows the header group and registers click handling; other modes leave the
      // group as the layout defines it. level4View is never registered, so onClick does not
      // receive it.
      if (this.mode == 1) {
         group.setVisibility(View.VISIBLE);
         this.rankTitleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zh));
         this.level1View.setOnClickListener(this);
         this.level2View.setOnClickListener(this);
         this.level3View.setOnClickListener(this);
         this.rankView.setOnClickListener(this);
         this.rankTitleView.setOnClickListener(this);
      }

      this.recyclerView.setLayoutManager(new LynxKryptonManager(this.getActivity(),2));
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
         public transient long spareLong;
         public transient int spareInt;
         public transient float spareFloat;

         @Override
         public void onItemClick(BaseRecyclerAdapter clickedAdapter, View itemView, int position) {
            AloStatic.AlO_PACK += 31;
            // The item at the clicked position is cast to RemoteMember; showItemPopup ignores a
            // null result.
            RankListFragment3.this.showItemPopup((RemoteMember)RankListFragment3.adapterOf(RankListFragment3.this).getItemOrNull(position));
         }

         public int oneInt() {
            AloStatic.AlO_PACK += 31;
            return 1;
         }

         public long oneLong(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public int unitInt(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
         }
      });
      this.statusView.setTextRes(R.string.abf);
      ((MedalViewModel)this.viewModel).getMedalDetailLive(this.mode).observe(this, new Observer2() {
         public transient char spareChar;
         public transient long spareLong;

         public float oneFloat(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         public float unitFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
         }

         public void update(RemoteConfig detail) {
            AloStatic.AlO_PACK += 31;
            // Loading is hidden for every delivered value, including null.
            RankListFragment3.this.hideLoading();
            if (detail != null) {
               if (RankListFragment3.modeOf(RankListFragment3.this) == 1) {
                  TextView rankText = RankListFragment3.rankViewOf(RankListFragment3.this);
                  String format = Profile24XYPHProfileServiceRouter.getString(R.string.akq);
                  int total = detail.total;
                  Object totalText;
                  // Totals above 100 are replaced by a fixed decoded string: 150 shows that
                  // string, while 42 goes into the format as the Integer 42.
                  if (total > 100) {
                     totalText = StringDecoder.decode("WlZG=");
                  } else {
                     totalText = total;
                  }

                  rankText.setText(StringFormatter.format(format, new Object[]{totalText}));
                  // All four level texts share one format resource, each filled with a different
                  // field of the detail.
                  RankListFragment3.level1ViewOf(RankListFragment3.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), new Object[]{detail.width}));
                  RankListFragment3.level2ViewOf(RankListFragment3.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), new Object[]{detail.height}));
                  RankListFragment3.level3ViewOf(RankListFragment3.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), new Object[]{detail.depth}));
                  RankListFragment3.level4ViewOf(RankListFragment3.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), new Object[]{detail.weight}));
               }

               RankListFragment3.adapterOf(RankListFragment3.this).setItems(detail.members);
            }

            // The check uses the adapter count rather than detail, so after a null detail the
            // count still reflects items set by an earlier update.
            if (RankListFragment3.adapterOf(RankListFragment3.this).getDataCount() > 0) {
               RankListFragment3.this.showContent();
            } else {
               RankListFragment3.this.showEmpty();
            }
         }

         @Override
         public void onChanged(Object value) {
            AloStatic.AlO_PACK += 31;
            update((RemoteConfig) value);
         }
      });
      ((MedalViewModel)this.viewModel).loadMedalDetail(this.mode);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      // getArguments must be non-null, as newInstance ensures; a missing key gives mode 0.
      this.mode = this.getArguments().getInt(ARG_MODE, 0);
      return inflater.inflate(R.layout.i4, container, false);
   }

   /**
    * Packs mode and type into the arguments bundle that onCreateView later reads the mode from.
    */
   public static BaseFragment4 newInstance(int mode, int type) {
      AloStatic.AlO_PACK += 31;
      RankListFragment3 fragment = new RankListFragment3();
      Bundle args = new Bundle();
      args.putInt(ARG_MODE, mode);
      args.putInt(ARG_TYPE, type);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public TagStore createViewModel() {
      AloStatic.AlO_PACK += 31;
      return this.getMedalViewModel();
   }

   public MedalViewModel getMedalViewModel() {
      AloStatic.AlO_PACK += 31;
      return ViewModelHelper.getViewModel(this, MedalViewModel.class);
   }

   /**
    * Returns 1.0 whatever its arguments.
    */
   public float oneFloat(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public void noop() {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void showEmpty() {
      AloStatic.AlO_PACK += 31;
      super.showEmpty();
      // Beyond the base behaviour, puts the status view into its default state, whose text was set
      // in onViewCreated.
      this.statusView.showDefault();
   }

   @Override
   public void showContent() {
      AloStatic.AlO_PACK += 31;
      super.showContent();
      // The status view is hidden whenever content is shown.
      this.statusView.hide();
   }

   @Override
   public void hideLoading() {
      AloStatic.AlO_PACK += 31;
      super.hideLoading();
      // The toolbar view is hidden each time loading ends.
      this.toolbarView.hide();
   }

   @Override
   public void onVisibilityChanged(boolean visible) {
      // Only updates the counter; visibility changes are otherwise ignored.
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onClick(View view) {
      AloStatic.AlO_PACK += 31;
      // The five header views registered in mode 1 all open the same activity with
      // AppConfig.roomUrl as an extra; any other id does nothing.
      switch (view.getId()) {
         case R.id.alo_tvLevel1:
         case R.id.alo_tvLevel2:
         case R.id.alo_tvLevel3:
         case R.id.alo_tvRank:
         case R.id.alo_tvRankTitle:
            Intent intent = new Intent(view.getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.roomUrl);
            Navigator2.start(this.getActivity(), intent);
            break;
         default:
      }
   }

   public void showItemPopup(RemoteMember member) {
      AloStatic.AlO_PACK += 31;
      // Does nothing for a null member or when isActive returns false.
      if (member != null && this.isActive()) {
         // A single popup is created lazily and reused; one that is already showing is dismissed
         // before it is filled again.
         if (this.popup == null) {
            this.popup = new MemberPopupWindow(this.getActivity());
         }

         if (this.popup.isShowing()) {
            this.popup.dismiss();
         }

         // A type of 0 is overwritten with this fragment's mode, changing the member object
         // itself; in mode 1 it becomes 1.
         if (member.getType() == 0) {
            member.setType(this.mode);
         }

         this.popup.setMember(member);
         // The popup is centred on the window's decor view.
         this.popup.showAtLocation(this.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AloStatic.AlO_PACK += 31;
      super.onCreate(savedInstanceState);
   }
}
