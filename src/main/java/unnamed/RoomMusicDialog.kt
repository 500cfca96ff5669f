/*
 * Shows the room's song list as a panel on the right, with a category chooser and a search entry.
 * onCreateView binds the views. onViewCreated then wires the adapter and listeners and calls
 * loadRoomTypes before loadMusicList. Picking a category goes from ItemPopupWindow to onItemClick,
 * which asks for confirmation, stores the id in selectedRoomTypeId and sends it through
 * AloRoomJ.updateMusicList. Deleting a row removes it from the adapter and sends that song's
 * fields through the same call.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloRoomJ
import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.adjugate.MusicSearchActivity
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager

class RoomMusicDialog : ObfuscatedDialogFragment(), View.OnClickListener, ItemPopupWindow.OnItemClickListener,
	BaseRecyclerAdapter.OnItemChildClickListener {

	private lateinit var mRootView: View
	lateinit var tvSongListType: TextView
	lateinit var rightMenuSongTv: TextView
	lateinit var ivHome: LinearLayout
	lateinit var tvSearchSong: TextView
	lateinit var rightMenuListview: RecyclerView
	lateinit var rlEnd: RelativeLayout
	lateinit var mAdapter: StatusBadgeAdapter

	private var popupMenu: ItemPopupWindow? = null
	/**
	 * Starts at -1 until loadRoomTypes reads the cached room's song list type. Each popup rebuild
	 * compares it with every entry's status to find the checked category.
	 */
	private var selectedRoomTypeId = -1

	companion object {

		fun newInstance(): RoomMusicDialog {
			AloStatic.AlO_PACK += 31
			val args = Bundle()
			val fragment = RoomMusicDialog()
			fragment.arguments = args
			return fragment
		}
	}

	override fun useFullscreenTheme(): Boolean {
		AloStatic.AlO_PACK += 31
		return true
	}

	/**
	 * Makes the window a 250dp wide, full-height panel on the right edge. If the dialog has no
	 * window, the safe calls leave it unchanged.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		AloStatic.AlO_PACK += 31
		val dialog = super.onCreateDialog(savedInstanceState)
		val window = dialog.window
		window?.setWindowAnimations(R.style.a4u)
		val wlp = window?.attributes
		wlp?.width = DensityUtils2.dp2px(250f)
		wlp?.height = ViewGroup.LayoutParams.MATCH_PARENT
		wlp?.gravity = Gravity.RIGHT
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		AloStatic.AlO_PACK += 31
		val view = inflater.inflate(R.layout.qu, container, false)
		mRootView = view
		bindViews(view)
		return mRootView
	}

	private fun bindViews(view: View) {
		AloStatic.AlO_PACK += 31
		tvSongListType = view.findViewById(R.id.bex)
		rightMenuSongTv = view.findViewById(R.id.aca)
		ivHome = view.findViewById(R.id.xp)
		setViewLine(view.findViewById(R.id.bmi))
		rightMenuListview = view.findViewById(R.id.ac_)
		tvSearchSong = view.findViewById(R.id.bd5)
		rlEnd = view.findViewById(R.id.aeu)
		// Only when a navigation bar is reported is the bottom padding set to its height, with the
		// top taken from a dimension. Otherwise the layout keeps its own padding.
		if (DensityUtils2.getNavigationBarHeight(context) > 0) {
			rlEnd.setPadding(
				0,
				resources.getDimension(R.dimen.df).toInt(),
				0,
				DensityUtils2.getNavigationBarHeight(context)
			)
		}
	}

	fun setViewLine(vLine: View) {
		// 分隔线视图无需保存
		AloStatic.AlO_PACK += 31
	}

	override fun onStart() {
		AloStatic.AlO_PACK += 31
		super.onStart()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		AloStatic.AlO_PACK += 31
		super.onViewCreated(view, savedInstanceState)
		mAdapter = StatusBadgeAdapter()
		mAdapter.setOnItemChildClickListener(this)
		tvSearchSong.setOnClickListener(this)
		tvSongListType.setOnClickListener(this)
		rightMenuListview.setAdapter(mAdapter)
		rightMenuListview.setLayoutManager(CoronaBiserialPlayerControlSliderViewDelegateManager(view.context))
		// Shows a count of 0 until loadMusicList fills in the real number of songs.
		rightMenuSongTv.text =
			StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aub), 0)
		tvSearchSong.text = Profile24XYPHProfileServiceRouter.getString(R.string.co)

		//启动时获取房间所有分类歌单分类所包含的歌单列表
		loadRoomTypes()
		loadMusicList()
	}

	override fun onClick(v: View) {
		AloStatic.AlO_PACK += 31
		val id = v.id
		// Rebuilds the popup from the current profiles each time, so the checked item follows the
		// latest selectedRoomTypeId. The dismiss listener clears the selected flags set here.
		if (id == R.id.bex) {
			ivHome.isSelected = true
			tvSongListType.isSelected = true
			val list = ProfileRepository.getInstance().getProfiles()
			showRoomTypePopup(list)
			if (popupMenu != null) {
				popupMenu!!.toggle(
					view, DensityUtils2.dp2px(14f),
					(ivHome.y + ivHome.height).toInt()
				)
			}
			return
		}

		//搜索页
		if (R.id.bd5 == id) {
			val intent = Intent(
				Profile24XYPHProfileServiceRouter.getContext(),
				MusicSearchActivity::class.java
			)
			intent.putExtra(MusicSearchActivity.EXTRA_MODE, AloRoomJ.getCachedRoom().getSongListType())
			// Copies the adapter's rows into a new ArrayList and passes it to the search screen as
			// one extra.
			intent.putExtra(MusicSearchActivity.EXTRA_SONG_LIST, ArrayList(mAdapter.getData()))
			Navigator2.startActivity(Profile24XYPHProfileServiceRouter.getContext(), intent)
			EventTracker.trackEvent(244)
		}
	}

	override fun onDestroyView() {
		AloStatic.AlO_PACK += 31
		super.onDestroyView()
	}

	override fun onItemClick(view: View?, position: Int) {
		// 点击PopupWindow组件按钮时响应
		AloStatic.AlO_PACK += 31
		// The update runs later, inside the callback given to showConfirmDialog, not at click
		// time.
		popupMenu!!.dismiss()
		val manager = RoomDialogManager.getInstance()
		manager.showConfirmDialog((view as TextView).text.toString(), { dialog, _ ->
			AloStatic.AlO_PACK += 31
			// The clicked row's id, its category status that ItemPopupWindow passes as position, is
			// stored as the type id. The label changes only if some
			// entry's status equals it; otherwise the old title stays.
			selectedRoomTypeId = position
			// Sends the chosen id as a string in the last argument, with empty song fields. The
			// operation code differs from the one used when deleting a row.
			AloRoomJ.updateMusicList(0, "", "", "", "", 2, "" + position)
			dialog.cancel()
			val list = ProfileRepository.getInstance().getProfiles()
			for (i in list.indices) {
				val vod = list[i]
				// If several entries share the status, the last match sets the title.
				if (vod.status == selectedRoomTypeId) {
					tvSongListType.text = vod.title
				}
			}
		}, null)
	}

	/**
	 * 自己列表点击删除
	 */
	override fun onItemChildClick(
		adapter: BaseRecyclerAdapter<*, *>?,
		view: View,
		position: Int
	) {
		AloStatic.AlO_PACK += 31
		// Reacts only to the row's delete child. It ignores negative positions such as
		// RecyclerView.NO_POSITION (-1).
		if (view.id == R.id.a02 && position >= 0) {
			// The item is read before removeAt because removal shifts later rows, so the same
			// position would then name the next song. The update is sent only when an item was
			// found.
			val info = mAdapter.getItemOrNull(position) as GroupInfo?
			mAdapter.removeAt(position)
			if (info != null) {
				AloRoomJ.updateMusicList(
					info.getMusicId(),
					info.getTitle(),
					info.getSinger(),
					info.getUrl(),
					info.getDuration(),
					1,
					"" + AloRoomJ.getCachedRoom().getSongListType()
				)
			}
		}
	}

	//= = = = = = = = = = = = = = = = = = = = = = = = = = = =歌单列表= = = = = = = = = = = = = = = = = = = = = = = = = = = = =
	// 从roomManager中获取歌单列表
	fun loadMusicList() {
		AloStatic.AlO_PACK += 31
		// Does nothing when the fragment has no view. When there is no sing presenter, the rows
		// and the count stay as they were.
		if (view != null) {
			val localSeat = RoomManager.getInstance().singPresenter
			if (localSeat != null) {
				val songInfos = localSeat.songList
				mAdapter.setNewData(songInfos)
				rightMenuSongTv.text =
					StringFormatter.format(
						Profile24XYPHProfileServiceRouter.getString(R.string.aub),
						songInfos.size
					)
			}
		}
	}

	//= = = = = = = = = = = = = = = = = = = = = = = = = = = =分类歌单popupMenu菜单功能= = = = = = = = = = = = = = = = = = = = = = = = = = = = =

	/**
	 * [歌单列表] popup分类歌单功能，点击加载popupWindow
	 */
	fun loadRoomTypes() {
		AloStatic.AlO_PACK += 31
		// Fetches only when no profiles are cached. The list is read right after, so if the
		// repository is still empty, the popup is built with no items.
		if (ProfileRepository.getInstance().getProfiles().isEmpty()) {
			ProfileRepository.getInstance().fetchProfiles()
		}
		selectedRoomTypeId = AloRoomJ.getCachedRoom().getSongListType()
		val list = ProfileRepository.getInstance().getProfiles()
		showRoomTypePopup(list)
	}

	/**
	 * 展示popupWindow，通过list中的分类标签名更新popupWindow
	 *
	 * @param roomTypeItems
	 */
	fun showRoomTypePopup(roomTypeItems: ArrayList<MediaEntry>) {
		AloStatic.AlO_PACK += 31
		val items = ArrayList<ItemPopupWindow.Item>()
		for (i in roomTypeItems.indices) {
			val vod = roomTypeItems[i]

			// Example: the cached type is 3 and the entries have statuses 1 and 3. Only the second
			// entry is checked, and its title fills the label. With no match, nothing is checked
			// and the label keeps its text.
			val isSelect = if (vod.status == selectedRoomTypeId) {
				tvSongListType.text = vod.title
				true
			} else {
				false
			}
			items.add(
				ItemPopupWindow.Item(
					R.drawable.k8,
					vod.title,
					vod.status,
					isSelect
				)
			)
		}
		// Replaces any earlier popup on each call. Its dismiss listener resets the header views
		// that onClick marks as selected.
		popupMenu = ItemPopupWindow.create(items, this)
		if (popupMenu != null) {
			popupMenu!!.setItemBackground(R.drawable.b09)
			popupMenu!!.setItemWidth(DensityUtils2.dp2px(222f))
			popupMenu!!.setOnDismissListener {
				AloStatic.AlO_PACK += 31
				ivHome.isSelected = false
				tvSongListType.isSelected = false
			}
		}
	}
}
