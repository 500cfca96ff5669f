/*
 * Binds a LinearLayout panel that holds a header TextView, two RecyclerViews and three TextView
 * labels. inflate builds R.layout.pa and hands the result to bind. bind looks up each child by id
 * and fails, naming the resource, at the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

public final class PanelBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView header;
   public final RecyclerView list;
   public final RecyclerView secondaryList;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final TextView thirdLabel;

   private PanelBinding(LinearLayout rootView, TextView header, RecyclerView list, RecyclerView secondaryList, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
      this.rootView = rootView;
      this.header = header;
      this.list = list;
      this.secondaryList = secondaryList;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static PanelBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and then added by hand, so bind receives the
      // inflated root rather than the parent. parent must be non-null whenever attachToParent is
      // true.
      View view = inflater.inflate(R.layout.pa, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static PanelBinding bind(View rootView) {
      // id always holds the id currently being looked up, so any null lookup falls through to the
      // error with that id. Lookups run in the order header, list, secondaryList, then the three
      // labels.
      int id = R.id.fw;
      TextView header = (TextView)ViewBindings.findChildViewById(rootView, R.id.fw);
      if (header != null) {
         id = R.id.aj2;
         RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.aj2);
         if (list != null) {
            id = R.id.aj3;
            RecyclerView secondaryList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.aj3);
            if (secondaryList != null) {
               id = R.id.b9t;
               TextView firstLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.b9t);
               if (firstLabel != null) {
                  id = R.id.b9u;
                  TextView secondLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.b9u);
                  if (secondLabel != null) {
                     id = R.id.b9v;
                     TextView thirdLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.b9v);
                     if (thirdLabel != null) {
                        // The cast requires the root view to be a LinearLayout; any other root
                        // throws ClassCastException.
                        return new PanelBinding((LinearLayout)rootView, header, list, secondaryList, firstLabel, secondLabel, thirdLabel);
                     }
                  }
               }
            }
         }
      }

      // Example: if the first RecyclerView is missing, id is still R.id.aj2, and the message ends
      // with that id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
