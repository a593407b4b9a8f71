/*
 * Album picker screens. PhotoWallActivity loads the list of albums, shows one album at a time in a
 * PhotoWallFragment, and returns the picked media; each fragment loads its album's media into a
 * four-column grid. Both share PhotoWallViewModule, whose selectCountLiveData holds the picked
 * Media list in pick order. Fragments replace that list on each toggle, and the activity's
 * complete button reads it. Settings such as the select limit, the engines and the camera flag
 * come from WisdomConfig.getInstance().
 */
package android.slc.message.album.ui

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.slc.message.R
import android.slc.message.album.Wisdom
import android.slc.message.album.bean.Album
import android.slc.message.album.viewmodule.PhotoWallViewModule
import android.slc.message.databinding.WisActivityPhotoWallBinding
import android.slc.message.databinding.WisItemAlbumsBinding
import android.slc.message.databinding.WisItemCameraBinding
import android.slc.message.databinding.WisItemMediaBinding
import android.slc.message.databinding.WisPopAlbumsBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteria.album.bean.Media
import com.belteria.album.config.WisdomConfig
import com.belteria.album.interfaces.LoaderAlbum
import com.belteria.album.interfaces.LoaderMedia
import com.belteria.album.loader.AlbumLoader
import com.belteria.album.loader.MediaLoader
import com.blankj.utilcode.util.ToastUtils

/**
 * 相册选择：按相册浏览图片/视频，多选后返回 Wisdom.RESULT_MEDIAS
 */
class PhotoWallActivity : AppCompatActivity(), LoaderAlbum {
    private lateinit var binding: WisActivityPhotoWallBinding
    private val viewModel: PhotoWallViewModule by viewModels()
    /**
     * Read once when the activity is constructed; every setting used below comes from this object.
     */
    private val config = WisdomConfig.getInstance()
    /**
     * True when the original-image box is checked, which makes complete skip compression.
     */
    private var fullImage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisActivityPhotoWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The original-image switch is shown only when the picker was configured with
        // hasFullImage.
        binding.originalLayout.visibility = if (config.hasFullImage) View.VISIBLE else View.GONE
        binding.originalLayout.setOnClickListener {
            fullImage = !fullImage
            binding.original.isChecked = fullImage
        }
        binding.preview.visibility = View.GONE
        binding.complete.setOnClickListener { complete() }
        binding.folderPop.setOnClickListener { showAlbums() }
        // The button text is formatted with the picked count and config.selectLimit. The button
        // stays disabled while nothing is picked.
        viewModel.selectCountLiveData.observe(this) {
            binding.complete.text = getString(R.string.msg_album_complete, it.size, config.selectLimit)
            binding.complete.isEnabled = it.isNotEmpty()
        }
        // Starts an empty selection, which also gives the fragments a non-null list. The observer
        // sees it once the activity is started.
        viewModel.selectCountLiveData.value = ArrayList()
        // Runs only on first creation. After a recreation, the fragment manager restores the album
        // fragment that was showing.
        if (savedInstanceState == null) showAlbum("-1", getString(R.string.msg_album_all))
        LoaderManager.getInstance(this).initLoader(LOADER_ALBUM, null, object : LoaderManager.LoaderCallbacks<Cursor> {
            override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = AlbumLoader.newInstance(this@PhotoWallActivity)

            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                val albums = ArrayList<Album>()
                // A null cursor reads as no albums, since the comparison is false for null.
                while (data?.moveToNext() == true) albums.add(Album.valueOf(data))
                // Each finished load replaces the album list that the popup reads.
                albumResult(albums)
            }

            override fun onLoaderReset(loader: Loader<Cursor>) {}
        })
    }

    override fun albumResult(albums: List<Album>) {
        viewModel.albumLiveData.value = albums
    }

    private fun showAlbum(albumId: String, name: String) {
        binding.folderPop.text = name
        // commitAllowingStateLoss lets an album chosen from the popup replace the grid even after
        // state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, PhotoWallFragment.newInstance(albumId))
            .commitAllowingStateLoss()
    }

    private fun showAlbums() {
        val container = FrameLayout(this)
        val popBinding = WisPopAlbumsBinding.inflate(layoutInflater, container)
        // Full-screen, focusable popup. Tapping the view outside the list dismisses it.
        val pop = PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popBinding.viewOutSide.setOnClickListener { pop.dismiss() }
        popBinding.popList.layoutManager = LinearLayoutManager(this)
        // A snapshot of the albums at opening time; a later load does not update an open popup.
        val albums = viewModel.albumLiveData.value ?: emptyList()
        popBinding.popList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(WisItemAlbumsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = albums.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val album = albums[position]
                val item = WisItemAlbumsBinding.bind(holder.itemView)
                // The all-media album, id "-1", shows the same localized name that onCreate gives
                // the first album, so its check mark can match.
                val name = if (album.id == "-1") getString(R.string.msg_album_all) else album.name
                item.name.text = name
                item.num.text = album.count.toString()
                // The current album is found by comparing display names with the button text that
                // showAlbum sets.
                item.check.visibility = if (name == binding.folderPop.text) View.VISIBLE else View.INVISIBLE
                // Covers are requested at 120x120 pixels, and nothing is drawn when no image
                // engine is configured.
                config.imageEngine?.displayAlbum(item.img, album.coverUri, 120, 120, false)
                holder.itemView.setOnClickListener {
                    pop.dismiss()
                    showAlbum(album.id, name)
                }
            }
        }
        pop.showAsDropDown(binding.folderPop)
    }

    private fun complete() {
        // Copied so the result keeps the list as it was when complete was pressed.
        val medias = ArrayList(viewModel.selectCountLiveData.value ?: emptyList())
        val finish = {
            setResult(RESULT_OK, Intent().putExtra(Wisdom.RESULT_MEDIAS, medias))
            finish()
        }
        val engine = config.compressEngine
        // With the original box checked, or with no compression engine, the result goes back at
        // once. Otherwise the engine first sets compressPath on these same Media objects, and then
        // finish runs.
        if (fullImage || engine == null) finish() else engine.compress(this, medias, finish)
    }

    companion object {
        /**
         * Loader id of the album query in this activity's LoaderManager.
         */
        private const val LOADER_ALBUM = 1
    }
}

/**
 * 一个相册的媒体网格，首格可为拍照
 */
class PhotoWallFragment : Fragment(), LoaderMedia {
    /**
     * Shared with the host activity, so the selection and the album list are the activity's.
     */
    private val viewModel: PhotoWallViewModule by activityViewModels()
    private val config = WisdomConfig.getInstance()
    /**
     * Rows of the current album as last loaded; the adapter reads this list directly.
     */
    private val medias = ArrayList<Media>()
    private val adapter = MediaAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = GridLayoutManager(inflater.context, 4)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoaderManager.getInstance(this).initLoader(0, null, object : LoaderManager.LoaderCallbacks<Cursor> {
            // Without arguments, the fragment shows all media (id "-1"). The third argument asks
            // for a capture row only when the camera is enabled and a camera engine is configured.
            override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
                MediaLoader.newInstance(requireContext(), arguments?.getString(KEY_ALBUM_ID) ?: "-1", config.isCamera && config.cameraEngine != null)

            override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                val list = ArrayList<Media>()
                while (data?.moveToNext() == true) list.add(Media.valueOf(data))
                mediaResult(list)
            }

            override fun onLoaderReset(loader: Loader<Cursor>) {}
        })
    }

    override fun mediaResult(medias: List<Media>) {
        this.medias.clear()
        this.medias.addAll(medias)
        // The whole grid rebinds, since a load can change every row.
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this fragment's camera request asks the engine for the URI it inserted.
        val uri = if (requestCode == CAMERA_REQUEST) config.cameraEngine?.onCameraResult(data) else null
        if (uri != null && resultCode == android.app.Activity.RESULT_OK) {
            // Makes the loader run again so the new photo or video appears in the grid.
            LoaderManager.getInstance(this).getLoader<Cursor>(0)?.onContentChanged()
        } else if (uri != null) {
            // The engine inserted this row before the camera opened: a cancelled capture leaves it empty.
            requireContext().contentResolver.delete(uri, null, null)
        }
    }

    /**
     * Returns a fresh copy, so changes are made on it and published as a new value rather than by
     * mutating the list that observers hold.
     */
    private fun selected(): MutableList<Media> = ArrayList(viewModel.selectCountLiveData.value ?: emptyList())

    private fun toggle(media: Media) {
        val list = selected()
        // Matched by media id, not by object identity, since each load creates new Media objects.
        val index = list.indexOfFirst { it.id == media.id }
        if (index >= 0) {
            list.removeAt(index)
        } else if (list.size >= config.selectLimit) {
            ToastUtils.showShort(getString(R.string.msg_album_limit, config.selectLimit))
            return
        } else {
            list.add(media)
        }
        viewModel.selectCountLiveData.value = list
        // Every row rebinds because removing one pick renumbers the badges of those after it:
        // dropping the 1st of 3 picks turns 2 and 3 into 1 and 2.
        adapter.notifyDataSetChanged()
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Type 0 is the capture cell and type 1 an ordinary media cell.
         */
        override fun getItemViewType(position: Int) = if (medias[position].isCapture) 0 else 1

        override fun getItemCount() = medias.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == 0) WisItemCameraBinding.inflate(inflater, parent, false).root
            else WisItemMediaBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = medias[position]
            if (media.isCapture) {
                holder.itemView.setOnClickListener {
                    val engine = config.cameraEngine ?: return@setOnClickListener
                    // showImage is true for IMAGE and ALL, so the camera takes a photo; only a
                    // video-only picker records video.
                    if (config.showImage) engine.onStartCameraImage(this@PhotoWallFragment, CAMERA_REQUEST)
                    else engine.onStartCameraVideo(this@PhotoWallFragment, CAMERA_REQUEST)
                }
                // The capture cell has no thumbnail or check state to bind.
                return
            }
            val item = WisItemMediaBinding.bind(holder.itemView)
            config.imageEngine?.displayThumbnail(item.media, media.uri, 240, 240, media.isGif)
            item.gif.visibility = if (media.isGif) View.VISIBLE else View.GONE
            item.duration.visibility = if (media.isVideo) View.VISIBLE else View.GONE
            // duration is in milliseconds, so 125000 shows as 2:05. The text is set for every item
            // but is visible only for videos.
            item.duration.text = String.format("%d:%02d", media.duration / 60000, media.duration / 1000 % 60)
            // size is in bytes, so 1572864 shows as 1.5M.
            item.size.text = String.format("%.1fM", media.size / 1024f / 1024f)
            // The badge shows the 1-based pick order, so the third media picked shows 3. An
            // unpicked item gets -1 + 1 = 0.
            item.checkView.checkedNum = selected().indexOfFirst { it.id == media.id } + 1
            item.checkView.setOnClickListener { toggle(media) }
            holder.itemView.setOnClickListener { toggle(media) }
        }
    }

    companion object {
        private const val KEY_ALBUM_ID = "album_id"
        /**
         * Request code that onActivityResult matches to take the camera result.
         */
        private const val CAMERA_REQUEST = 33

        /**
         * The album id travels in the arguments Bundle, so a recreated fragment loads the same
         * album.
         */
        fun newInstance(albumId: String) = PhotoWallFragment().apply {
            arguments = Bundle().apply { putString(KEY_ALBUM_ID, albumId) }
        }
    }
}
