/*
 * View binding for one layout. inflate builds the view tree, bind looks up four required children
 * by id and wraps them together with the root, and getRoot returns that root. A missing child
 * stops binding with an exception that names the missing id.
 */
package unnamed;



import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;

public final class MeetingInfoPageBinding implements ViewBinding {
   public final MCChannelNoEndMapManagerLayout rootView;
   public final UploadCloudHitSuccessView er;
   public final MCChannelNoEndMapManagerLayout layout;
   public final TextView at5;
   public final TextView ar6;

   /**
    * Takes ar6 before at5, the reverse of the field order; bind passes them in this parameter
    * order.
    */
   private MeetingInfoPageBinding(MCChannelNoEndMapManagerLayout rootView, UploadCloudHitSuccessView er, MCChannelNoEndMapManagerLayout layout, TextView ar6, TextView at5) {
      this.rootView = rootView;
      this.er = er;
      this.layout = layout;
      this.ar6 = ar6;
      this.at5 = at5;
   }

   /**
    * Children are looked up in a fixed order (er, ae0, ar6, then at5), and id always holds the one
    * currently being looked up, so the first miss is the one reported. For example, a view lacking
    * ae0 fails with ae0's resource name even if ar6 and at5 are also absent.
    */
   public static MeetingInfoPageBinding bind(View view) {
      int id = R.id.er;
      UploadCloudHitSuccessView er = (UploadCloudHitSuccessView) ViewBindings.findChildViewById(view, R.id.er);
      if (er != null) {
         id = R.id.ae0;
         MCChannelNoEndMapManagerLayout layout = (MCChannelNoEndMapManagerLayout) ViewBindings.findChildViewById(view, R.id.ae0);
         if (layout != null) {
            id = R.id.ar6;
            TextView ar6 = (TextView) ViewBindings.findChildViewById(view, R.id.ar6);
            if (ar6 != null) {
               id = R.id.at5;
               TextView at5 = (TextView) ViewBindings.findChildViewById(view, R.id.at5);
               if (at5 != null) {
                  // The root itself is cast to the layout type, so binding a view of any other
                  // class fails with ClassCastException.
                  return new MeetingInfoPageBinding((MCChannelNoEndMapManagerLayout) view, er, layout, ar6, at5);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static MeetingInfoPageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static MeetingInfoPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation always passes false for attaching, so the parent only supplies layout
      // parameters. Attaching is done here with addView instead, which needs a non-null parent
      // whenever attachToParent is true.
      View view = inflater.inflate(R.layout.nw, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public MCChannelNoEndMapManagerLayout getRoot() {
      return this.rootView;
   }
}
