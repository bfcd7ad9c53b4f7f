/*
 * Lets the user set the share text, a font and two colours for a poster, and passes each choice to
 * the host activity through the Callback taken in onAttach. initialize asks the request presenter
 * for colours and, when arguments are present, for resource type 3. Results come back through
 * renderShareImage, where the type decides what is filled: types 3 and 4 fill the font list, and
 * type 5 fills both colour lists. For type 4, font files are fetched through a second presenter,
 * and each downloaded file is added by renderShareFontData.
 */
package com.lw.module_share.fragment.kt

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.ShareContract
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.module_share.adapter.kt.PosterSharingColorAdapter
import com.lw.module_share.adapter.kt.PosterSharingFontAdapter
import com.lw.module_share.databinding.ShareFragmentPosterFontColorBinding
import java.io.File

class PosterFontColorFragment : BaseRequestFragment<ShareFragmentPosterFontColorBinding, ShareContract.Presenter>(), ShareContract.View, CommonContract.View {
    /**
     * Set in onAttach by casting the host, so the host activity must implement Callback or the
     * cast throws.
     */
    private lateinit var mCallback: Callback
    /**
     * Row index of the selected font, used to clear that row's flag on the next click; it starts
     * at 0, so row 0 counts as selected.
     */
    private var mLastPosition: Int = 0
    /**
     * Selected row in the share-text colour list, handled the same way as mLastPosition.
     */
    private var mLastPosition1: Int = 0
    /**
     * Selected row in the sport-data colour list.
     */
    private var mLastPosition2: Int = 0
    private lateinit var mPosterSharingFontAdapter: PosterSharingFontAdapter
    private lateinit var mPosterSharingColorAdapter1: PosterSharingColorAdapter
    private lateinit var mPosterSharingColorAdapter2: PosterSharingColorAdapter
    /**
     * Separate presenter, used in this file only to download font files.
     */
    private lateinit var mPresenter: CommonContract.Presenter

    override fun createRequestView(): RequestContract.View? {
        return DialogRequestStatusView(activity, StringUtils.getString(R.string.public_downloading))
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ShareFragmentPosterFontColorBinding {
        return ShareFragmentPosterFontColorBinding.inflate(getLayoutInflater());
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every later mCallback call depends on this cast.
        mCallback = context as Callback
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mPresenter = CommonContract.Presenter()
        mPresenter.mView = this
        // The suffixes "1" and "2" tell the text-colour list apart from the sport-data-colour
        // list.
        mBinding.tvFontColor1.setText(StringUtils.getString(R.string.public_share_font_color) + "1")
        mBinding.tvFontColor2.setText(StringUtils.getString(R.string.public_share_font_color) + "2")
        mRequestPresenter.getFontColor()
        if (arguments != null) {
            val extSportMode = requireArguments().getInt("ext_sport_mode")
            // The sport mode from the arguments is sent with resource type 3.
            mRequestPresenter.getResourceFile(extSportMode, 3)
        }

        mBinding.etFontContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, not just the edited part.
                mCallback.renderShareText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Ignores a click on the row already selected; otherwise it clears the old row's flag,
        // sends the new colour for the share text and redraws both rows.
        mPosterSharingColorAdapter1.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (mLastPosition1 == position) return@setOnItemClickListener
            (adapter.getItem(mLastPosition1) as PosterSharingModel).isSelect = false
            adapter.notifyItemChanged(mLastPosition1)
            val model = adapter.getItem(position) as PosterSharingModel
            mCallback.renderShareTextColor(model.color)
            model.isSelect = true
            adapter.notifyItemChanged(position)
            mLastPosition1 = position
        }
        mPosterSharingColorAdapter2.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (mLastPosition2 == position) return@setOnItemClickListener
            (adapter.getItem(mLastPosition2) as PosterSharingModel).isSelect = false
            adapter.notifyItemChanged(mLastPosition2)
            val model = adapter.getItem(position) as PosterSharingModel
            // Same steps as the first list, but this colour goes to the sport data.
            mCallback.renderSportDataColor(model.color)
            model.isSelect = true
            adapter.notifyItemChanged(position)
            mLastPosition2 = position
        }
    }

    override fun renderShareImage(entities: List<PosterSharingModel>, type: Int) {
        when (type) {
            // Built-in fonts
            3 -> {
                mPosterSharingFontAdapter = PosterSharingFontAdapter(entities)
                mBinding.recyclerView.adapter = mPosterSharingFontAdapter
            }

            // Font entries, with font files still to be downloaded
            4 -> {
                // Starts empty because entries are added one at a time. An entry with content
                // shows at once. An entry with a font path starts a download (type 18) and is
                // added later by renderShareFontData. An entry with both does both.
                mPosterSharingFontAdapter = PosterSharingFontAdapter(ArrayList())
                for (model in entities) {
                    if (!StringUtils.isEmpty(model.content)) mPosterSharingFontAdapter.addData(model)
                    if (!StringUtils.isEmpty(model.fontFilePath))
                        mPresenter.downloadFile(model.fontFilePath, model.fontFileName, 18, ArrayList())
                }
                mBinding.recyclerView.adapter = mPosterSharingFontAdapter
            }

            // Colors for the share text and the sport data
            5 -> {
                // Each adapter gets its own list, but both lists hold the same model objects, so
                // they share each model's isSelect flag.
                mPosterSharingColorAdapter1 = PosterSharingColorAdapter(entities.toMutableList())
                mPosterSharingColorAdapter2 = PosterSharingColorAdapter(entities.toMutableList())
                mBinding.recyclerView1.adapter = mPosterSharingColorAdapter1
                mBinding.recyclerView2.adapter = mPosterSharingColorAdapter2
            }
        }

        // A type 5 result can arrive before any font adapter exists, so the listener is attached
        // only once one has been created; it is set again on each call.
        if (::mPosterSharingFontAdapter.isInitialized) {
            mPosterSharingFontAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (mLastPosition == position) return@setOnItemClickListener
                (adapter.getItem(mLastPosition) as PosterSharingModel).isSelect = false
                adapter.notifyItemChanged(mLastPosition)
                val model = adapter.getItem(position) as PosterSharingModel
                mCallback.renderShareTextTypeface(model.typeface)
                model.isSelect = true
                adapter.notifyItemChanged(position)
                mLastPosition = position
            }
        }
    }

    override fun renderShareFontData(file: File?) {
        if (StringUtils.isEmpty(file.toString())) return;
        // Sample text shown for each downloaded font, picked by its position in the list
        val arrayLetter = listOf("BB", "CC", "DD", "EE", "FF")
        val typeface = Typeface.createFromFile(file.toString())
        // The label index is the list size before adding, minus one, clamped to 0..4. Empty list:
        // -1 becomes 0, "BB". Two entries: index 1, "CC". Seven entries: clamped to 4, "FF".
        val model = PosterSharingModel(3, typeface, arrayLetter[(mPosterSharingFontAdapter.data.size - 1).coerceIn(0, arrayLetter.lastIndex)], false)
        mPosterSharingFontAdapter.addData(model)
    }
}
