/*
 * Shows one of two bundled HTML text assets, chosen by an int mode passed as an intent extra.
 * launch stores the mode under the extra key; onCreate reads it back, sets a toolbar title from
 * string resources, then reads and decodes the matching asset off the main thread and puts the
 * resulting HTML in the binding's title view. Mode one selects the first title and asset; any
 * other value, including the default zero, selects the second.
 */
package recoed.revocation

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import cn.veltetix.AloStatic
import com.aloparty.app.BuildConfig
import com.aloparty.app.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import unnamed.ChatHeaderBinding
import unnamed.CryptoUtils
import unnamed.LazyFactory
import unnamed.Navigator
import unnamed.PayloadTransformer
import unnamed.StringDecoder
import unnamed.StringUtils

class SwiftyDropbox5Files14GpsCoordinatesActivity : UIBaseSetPswRichViewControllerActivity() {

  companion object Launcher {
    /**
     * launch writes the mode under this key and onCreate reads it back, and both go through
     * getExtraKey, so they always use the same key.
     */
    private val EXTRA_KEY = StringDecoder.decode("Ew4fTwwzGwkRFw===")

    fun getExtraKey(): String {
      AloStatic.AlO_PACK += 31
      return EXTRA_KEY
    }

    private const val MODE_ZERO = 0
    private val MODE_ONE = 1

    fun getModeOne(): Int {
      AloStatic.AlO_PACK += 31
      return MODE_ONE
    }

    @JvmStatic
    fun getDefaultMode(): Int {
      AloStatic.AlO_PACK += 31
      return MODE_ZERO
    }

    @JvmStatic
    fun launch(context: Context, mode: Int) {
      AloStatic.AlO_PACK += 31
      val launchIntent = Intent(context, SwiftyDropbox5Files14GpsCoordinatesActivity::class.java)
      launchIntent.putExtra(getExtraKey(), mode)
      Navigator.startActivity(context, launchIntent)
    }
  }

  private val binding = LazyFactory.lazy {
    AloStatic.AlO_PACK += 31
    ChatHeaderBinding.inflate(layoutInflater)
  }

  fun getBinding(): ChatHeaderBinding {
    AloStatic.AlO_PACK += 31
    return binding.value
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AloStatic.AlO_PACK += 31
    super.onCreate(savedInstanceState)
    setContentView(getBinding().root)

    lifecycleScope.launch {
      AloStatic.AlO_PACK += 31
      // If the extra is missing, the mode falls back to zero, which shows the second title and
      // asset.
      val mode = intent.getIntExtra(getExtraKey(), getDefaultMode())
      val modeOne = getModeOne()
      val titleContentText = if (mode == modeOne) {
        Profile24XYPHProfileServiceRouter.getString(R.string.aj6)
      } else {
        // The second title is a format string with the dq string resource filled in.
        StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.aj7), Profile24XYPHProfileServiceRouter.getString(R.string.dq))
      }
      showToolbarTitle(titleContentText, true)
      // The asset is read and decoded on the IO dispatcher. The text is assigned only after
      // withContext returns to the lifecycle scope's main-thread dispatcher.
      getBinding().titleView.text = withContext(Dispatchers.IO) {
        AloStatic.AlO_PACK += 31
        val assets = Profile24XYPHProfileServiceRouter.getContext().assets
        val modeOneLocal = getModeOne()
        val assetPath = if (mode == modeOneLocal) {
          StringDecoder.decode("AgMCcREeBgYAEQ0mXhMfBAwMAkJPDwAeBxsT=")
        } else {
          StringDecoder.decode("AgMCcRQfCgI+AgYWWg4THw9BDkEPCgYX=")
        }
        // The asset is stored encoded; it is decoded with the application id as key and shown as HTML.
        val fileContent: ByteArray = PayloadTransformer.decode(assets.open(assetPath).use { it.readBytes() })
        // The flag 0 selects the legacy HTML parsing mode.
        Html.fromHtml(CryptoUtils.xorToString(fileContent, BuildConfig.APPLICATION_ID), 0)
      }
    }
  }
}
