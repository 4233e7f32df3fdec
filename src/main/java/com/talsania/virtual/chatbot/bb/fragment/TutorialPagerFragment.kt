/*
 * One tutorial page shows an image and a title, each given as a resource ID. newInstance stores
 * both IDs in the arguments bundle, and onCreate copies them into fields. onViewCreated then
 * applies them to the inflated binding.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.talsania.virtual.chatbot.bb.databinding.FragmentTutorialPagerBinding

class TutorialPagerFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(@DrawableRes imageDrawable: Int, titleText: Int) =
            TutorialPagerFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = bundleOf(
                    "image_drawable" to imageDrawable,
                    "title_text" to titleText
                )
            }
    }

    private var imageDrawable: Int? = null
    private var titleTextRes: Int? = null

    /**
     * Reading binding before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTutorialPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both fields stay null and onViewCreated leaves the title and image
        // unset.
        arguments?.let {
            imageDrawable = it.getInt("image_drawable")
            titleTextRes = it.getInt("title_text")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getText keeps any styling in the string resource; a null ID sets the text to null, which
        // shows as empty.
        binding.titleTv.text = titleTextRes?.let {
            getText(it)
        }
        imageDrawable?.let {
            binding.bottomIv.setImageResource(it)
        }
    }

}
