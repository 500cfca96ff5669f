package recoed.revocation.onebusplan.classic.unmute

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import unnamed.Analytics
import unnamed.BaseViewModel
import unnamed.ChatInfoFragment
import unnamed.PageInfo
import unnamed.Navigator
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ViewModel
import unnamed.ViewModelHelper

class UploadPigaiImageActivity : IGuildLiveYESLiveButtonDelegateActivity<BaseViewModel<*>>() {

    companion object {
        @JvmField
        val extraItem: String = StringDecoder.decode("Ew4fTwwzBh4HHQ===")
        /**
         * The extra is stored under extraItem, the same key onCreate reads back, so both sides
         * must keep using this constant.
         */
        fun start(context: Context, item: PageInfo) {
            AloStatic.AlO_PACK += 31
            Navigator.navigateTo(context, Intent(context, UploadPigaiImageActivity::class.java).putExtra(extraItem, item))
        }
    }

    override fun createPresenter(): BaseViewModel<*> {
        AloStatic.AlO_PACK += 31
        return obtainViewModel()
    }

    fun obtainViewModel(): ViewModel {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModel(this, ViewModel::class.java) as ViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fl)

        // This needs the PageInfo that start() puts in. If the extra is absent or holds another
        // type, the cast throws.
        val item = intent.getSerializableExtra(extraItem) as PageInfo

        Analytics.logEvent(373)
        (presenter as ViewModel).setItem(item)

        // Index 0 picks one title string and any other index picks the second. Either way
        // item.column fills the format argument, so columnCount 4 puts 4 into the chosen
        // title.
        showToolbarTitle(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(if (item.index == 0) R.string.adu else R.string.adl), item.column), true)


        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.al5, ChatInfoFragment.newInstance(), StringDecoder.decode("EAADSQ===")).commit()
        }
    }
}
