// Stand-in for androidx.lifecycle:lifecycle-viewmodel-compose (not served for lifecycle 2.4.0 and
// Compose 1.0.0): viewModel() takes the owner from the view tree, else from the activity.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> viewModel(
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM {
    val owner = ViewTreeViewModelStoreOwner.get(LocalView.current)
        ?: LocalContext.current as ViewModelStoreOwner
    val provider = if (factory != null) ViewModelProvider(owner, factory) else ViewModelProvider(owner)
    return if (key != null) provider.get(key, VM::class.java) else provider.get(VM::class.java)
}
