/*
 * Shows one AI character on a pager page: its name, description, thumbnail, three random interest
 * chips and a bundled raw video. newInstance stores the AIModel under "param1" and onCreate reads
 * it back, so the fragment must be built through newInstance, or aiFriend stays uninitialized and
 * onViewCreated throws. The mute flag and the saved volume live on GptActivity, so every page
 * shares them. The volume button changes the device's music stream, not only this video's sound.
 * The video and thumbnail methods are public so the pager's host can drive playback, and the
 * fragment stops the video itself in onPause and onStop.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talsania.virtual.chatbot.bb.GptActivity
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.adapter.HomeIntersAdapter
import com.talsania.virtual.chatbot.bb.databinding.FragmentAiHomePagerBinding
import com.talsania.virtual.chatbot.bb.model.AIModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import extensions.click
import model.InterestItem

class HomeAIPagerFragment : Fragment() {
    lateinit var binding: FragmentAiHomePagerBinding
    private lateinit var aiFriend: AIModel

    companion object {
        @JvmStatic
        fun newInstance(param1: AIModel): HomeAIPagerFragment {
            val fragment = HomeAIPagerFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    // Three distinct random indices into the interest list
    fun getThreeNumbers(): List<Int> {
        val set = mutableSetOf<Int>()
        while (set.size < 3) {
            set.add((0..25).random())
        }
        return set.toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist but hold no AIModel under "param1".
            aiFriend = it.getParcelable<AIModel>("param1")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAiHomePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopVideo()
    }

    /**
     * The icon is refreshed on every resume because the shared flag on GptActivity can change
     * while this page is not shown.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as GptActivity
        if (activity.isVolumeOn) {
            binding.volumeButton.setImageResource(R.drawable.ic_volume_on)
        } else {
            binding.volumeButton.setImageResource(R.drawable.ic_volume_off)
        }
    }

    /**
     * stopVideo only pauses and seeks to 0, so running it in both onPause and onStop leaves the
     * same state.
     */
    override fun onStop() {
        super.onStop()
        stopVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoView.requestFocus()
        binding.aiNameTv.text = aiFriend.name
        binding.aiDescriptionTv.text = aiFriend.description
        binding.videoThumbIv.setImageResource(aiFriend.image)

        val activity = activity as GptActivity

        // Initialize AudioManager once
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val threeNumbers = getThreeNumbers()
        val list = listOf(
            InterestItem(getString(R.string.cooking), R.drawable.flat_cooking),
            InterestItem(getString(R.string.karaoke), R.drawable.flat_karaoke),
            InterestItem(getString(R.string.coffee), R.drawable.flat_coffee),
            InterestItem(getString(R.string.fashion), R.drawable.flat_fashion),
            InterestItem(getString(R.string.fishing), R.drawable.flat_fishing),
            InterestItem(getString(R.string.music), R.drawable.flat_music),
            InterestItem(getString(R.string.shopping), R.drawable.flat_shopping),
            InterestItem(getString(R.string.photography), R.drawable.flat_photography),
            InterestItem(getString(R.string.instagram), R.drawable.flat_instagram),
            InterestItem(getString(R.string.astrology), R.drawable.flat_astrology),
            InterestItem(getString(R.string.film), R.drawable.flat_film),
            InterestItem(getString(R.string.beer), R.drawable.flat_beer),
            InterestItem(getString(R.string.videogames), R.drawable.flat_videogames),
            InterestItem(getString(R.string.sports), R.drawable.flat_sports),
            InterestItem(getString(R.string.swimming), R.drawable.flat_swimming),
            InterestItem(getString(R.string.running), R.drawable.flat_running),
            InterestItem(getString(R.string.board_games), R.drawable.flat_board_games),
            InterestItem(getString(R.string.wine), R.drawable.flat_wine),
            InterestItem(getString(R.string.art), R.drawable.flat_art),
            InterestItem(getString(R.string.working_out), R.drawable.flat_working_out),
            InterestItem(getString(R.string.gardening), R.drawable.flat_gardening),
            InterestItem(getString(R.string.hiking), R.drawable.flat_hiking),
            InterestItem(getString(R.string.dancing), R.drawable.flat_dancing),
            InterestItem(getString(R.string.tea), R.drawable.flat_tea),
            InterestItem(getString(R.string.outdoors), R.drawable.flat_outdoors),
            InterestItem(getString(R.string.dogs), R.drawable.flat_dogs)
        )
        // The three indices are distinct, so no chip appears twice.
        val interestList =
            listOf(list[threeNumbers[0]], list[threeNumbers[1]], list[threeNumbers[2]])
        val interestAdapter = HomeIntersAdapter(interestList)

        // The chips are laid out in a row and centred horizontally.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
        binding.interestRV.layoutManager = flexboxLayoutManager
        binding.interestRV.adapter = interestAdapter


        val uri = ("android.resource://" + context?.packageName + "/" + aiFriend.videoRaw)

        binding.videoView.setVideoURI(Uri.parse(uri))

        // Muting first saves the current music-stream volume into activity.previousVolume and then
        // sets the stream to 0, and unmuting restores that saved value. Flag 0 asks for no system
        // volume UI. Because this is the device stream, other audio on it is muted too.
        binding.volumeButton.click {
            if (activity.isVolumeOn) {
                binding.volumeButton.setImageResource(R.drawable.ic_volume_off)
                activity.previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                activity.isVolumeOn = false
            } else {
                binding.volumeButton.setImageResource(R.drawable.ic_volume_on)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, activity.previousVolume, 0)
                activity.isVolumeOn = true
            }
        }

        // Each tap flips between pause and play, based on whether the video is playing at that
        // moment.
        binding.videoCard.click {
            // Toggle pause/play
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
            } else {
                binding.videoView.start()
            }
        }
    }

    /**
     * Sets the stream to 0 without saving previousVolume or touching isVolumeOn. A later
     * unMuteVideo therefore restores whatever value the volume button last saved.
     */
    fun muteVideo() {
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
    }

    fun unMuteVideo() {
        val activity = activity as GptActivity
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Restore to previous volume state
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, activity.previousVolume, 0)
    }

    /**
     * Setting the URI again before start() makes playback begin from the start of the clip. The
     * prepared listener turns looping off and, when the first frame renders, makes the background
     * transparent. Returning true marks each info event as handled.
     */
    fun startVideo() {
        val uri = ("android.resource://" + context?.packageName + "/" + aiFriend.videoRaw)
        binding.videoView.setVideoURI(Uri.parse(uri))
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setOnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.videoView.setBackgroundColor(Color.TRANSPARENT) // Clear the video view's background once frames render
                }
                true
            }
            mediaPlayer.isLooping = false
        }
        binding.videoView.start()
    }

    /**
     * Seeking to 0 after pausing means the next start begins at the first frame. The thumbnail is
     * not shown again here; showThumb does that separately.
     */
    fun stopVideo() {
        binding.videoView.pause()
        binding.videoView.seekTo(0)
    }

    fun showThumb() {
        binding.videoThumbIv.visibility = View.VISIBLE
    }

    fun hideThumb() {
        binding.videoThumbIv.visibility = View.GONE
    }

}
