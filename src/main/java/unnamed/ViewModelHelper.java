/*
 * Obtains lifecycle ViewModels, choosing a factory by model type and a store owner by caller. Both
 * getters pick the application-aware factory for AndroidViewModel subclasses and the plain
 * no-argument factory otherwise. They then hand off to obtainViewModel, which picks the
 * ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ViewModelHelper {
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        // Passes false, so a fragment owner always gets the model scoped to its activity.
        return obtainViewModel(owner,
                ((AndroidViewModel.class).isAssignableFrom(modelClass))
                        ? ViewModelProvider.AndroidViewModelFactory.getInstance(Profile24XYPHProfileServiceRouter.getApplication())
                        : new ViewModelProvider.NewInstanceFactory(),
                modelClass,
                false
        );
    }

    public static <T extends ViewModel> T getViewModelWithFlag(ViewModelStoreOwner owner, Class<T> modelClass, boolean getViewModelFromActivity) {
        return obtainViewModel(owner,
                (AndroidViewModel.class).isAssignableFrom(modelClass) ? ViewModelProvider.AndroidViewModelFactory.getInstance(Profile24XYPHProfileServiceRouter.getApplication()) : new ViewModelProvider.NewInstanceFactory(),
                modelClass,
                getViewModelFromActivity
        );
    }

    public static <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, Class<T> modelClass,boolean getViewModelFromActivity) {
        // a fragment shares the model of its activity unless told otherwise
        if(owner instanceof Fragment && !getViewModelFromActivity){
            ViewModelProvider provider = new ViewModelProvider(((Fragment) owner).getActivity(), factory);
            // A model already in that store is returned; otherwise the factory creates and stores
            // one.
            return provider.get(modelClass);
        }
        else{
            ViewModelProvider provider = new ViewModelProvider(owner, factory);
            return provider.get(modelClass);
        }
    }
}
