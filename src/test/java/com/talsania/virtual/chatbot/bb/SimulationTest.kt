/*
 * Tests SimulationActivity end to end, against dialogues served by AppRunner's local servers,
 * which read the file named by the stubs.dialogs.file property when it is set. setUp starts the
 * servers and empties MyApplication.appDialogs. tearDown restores the locale and clears the file
 * property. startLevel presets a finished girl choice and a level in PrefsStore, waits for the
 * dialogues, and goes from Start past the rate dialog into the chat. bubbles() then reads the chat
 * lines back in order.
 */
package com.talsania.virtual.chatbot.bb

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import com.talsania.virtual.chatbot.bb.databinding.FragmentSimulateChatBinding
import com.talsania.virtual.chatbot.bb.fragment.simulation.SimulateChatInitialFragment
import com.talsania.virtual.chatbot.bb.fragment.simulation.SimulateOnboardFragment1
import com.talsania.virtual.chatbot.bb.fragment.simulation.SimulationChatFragment
import org.greenrobot.rate.RateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/**
 * SimulationActivity: her name and picture, the start screen, and the scripted dialogue levels that the
 * local stand-in of the dialogs server serves (stubs/data/dialogs.json: three levels).
 */
@RunWith(AppTestRunner::class)
class SimulationTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The locale from before the test, put back in tearDown because two tests change it.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        AppRunner.startServers()
        // Reset so every test starts with an empty app-wide dialogue list.
        MyApplication.appDialogs = emptyList()
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        System.clearProperty("stubs.dialogs.file")
    }

    private fun SimulationActivity.shown() =
        (supportFragmentManager.findFragmentById(R.id.navigation_host_fragment_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A chosen girl, then the start screen: Start goes through the ad step and the rate dialog to the chat. */
    private fun startLevel(level: Int, served: Boolean = true, settles: Int = 3): Pair<SimulationActivity, FragmentSimulateChatBinding> {
        // Preset as if the name and picture were already chosen, so the activity opens on the
        // start screen. The level selects which dialogue is played.
        PrefsStore.setSimulateGirlName(app, "Mia")
        PrefsStore.setProfImage(app, R.drawable.avatar_01)
        PrefsStore.setProfImage2(app, R.drawable.avatar_01)
        PrefsStore.markSimulationOnboardingFinished(app)
        PrefsStore.setLevel(app, level)
        val activity = Robolectric.buildActivity(SimulationActivity::class.java).setup().get()
        // The start screen loads the dialogues from the server meanwhile.
        var waits = 0
        // Up to 30 settles, stopping early once the question list is non-empty. With served false,
        // all 30 run, which gives a failed load time to finish.
        while (waits++ < 30 && (!served || MyApplication.getQuestionList().isEmpty())) AppRunner.settle()
        val start = activity.shown() as SimulateChatInitialFragment
        assertEquals("Mia", start.binding.chatInitialName.text.toString())
        tap(start.binding.startButton)
        (ShadowDialog.getLatestDialog() as RateDialog).dismiss()
        // These settles let the chat's opening lines appear. The default of 3 suits the served
        // levels.
        repeat(settles) { AppRunner.settle() }
        return activity to (activity.shown() as SimulationChatFragment).binding
    }

    /** Her lines and the user's, top to bottom. */
    private fun FragmentSimulateChatBinding.bubbles() = (0 until chatPageLayout.childCount).map {
        (((chatPageLayout.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    /**
     * Taps with 5 as tap's second argument; afterwards the tests expect her reply to be among the
     * bubbles.
     */
    private fun FragmentSimulateChatBinding.choose(option: TextView) = tap(option, 5)

    @Test
    fun thePositivePathEndsOnTheNextLevelWhichIsKept() {
        val (activity, chat) = startLevel(0)
        assertEquals(listOf("Hey! I was just thinking about you. How was your day?"), chat.bubbles())
        assertEquals("It was great, especially now that you're texting me!", chat.chatChoose1.text.toString())

        chat.choose(chat.chatChoose1)
        assertEquals("Aww, that's sweet. Want to grab dinner tonight?", chat.bubbles().last())
        chat.choose(chat.chatChoose1)
        assertEquals("Perfect! It's a date. See you at eight!", chat.bubbles().last())
        assertEquals(View.VISIBLE, chat.positiveResultLayout.visibility)

        tap(chat.continueButton, 5)
        assertEquals(1, PrefsStore.getLevel(app))
        val next = (activity.shown() as SimulationChatFragment).binding
        assertEquals(listOf("Good morning! Did you sleep well?", "Morning! Not really, I had a strange dream."), next.bubbles())
    }

    @Test
    fun theNegativePathTriesTheSameLevelAgain() {
        val (activity, chat) = startLevel(0)
        chat.choose(chat.chatChoose2)
        assertEquals("Oh... okay. I guess I'll talk to you later then.", chat.bubbles().last())
        assertEquals(View.VISIBLE, chat.negativeResultLayout.visibility)

        tap(chat.tryAgainButton, 3)
        assertEquals(0, PrefsStore.getLevel(app))
        assertEquals(listOf("Hey! I was just thinking about you. How was your day?"), (activity.shown() as SimulationChatFragment).binding.bubbles())
    }

    @Test
    fun afterTheLastLevelTheFirstComesAgain() {
        val (_, chat) = startLevel(2)
        chat.choose(chat.chatChoose1)
        repeat(5) { AppRunner.settle() }
        assertEquals(View.VISIBLE, chat.positiveResultLayout.visibility)
        tap(chat.continueButton, 3)
        assertEquals(0, PrefsStore.getLevel(app))
    }

    @Test
    fun theDevicesLanguageIsReadFromTextMapElseTheEnglishTextShows() {
        Locale.setDefault(Locale("es"))
        val (_, chat) = startLevel(0)
        assertEquals(listOf("¡Hola! Justo estaba pensando en ti. ¿Qué tal tu día?"), chat.bubbles())
        assertEquals("¡Genial, sobre todo ahora que me escribes!", chat.chatChoose1.text.toString())

        Locale.setDefault(Locale.GERMAN)
        val (_, other) = startLevel(0)
        assertEquals(listOf("Hey! I was just thinking about you. How was your day?"), other.bubbles())
        assertEquals("It was great, especially now that you're texting me!", other.chatChoose1.text.toString())
    }

    @Test
    fun herLineThatNamesTheUsersReplySendsItWithoutTapsAndStopsWhenTheUserLeaves() {
        // A one-level file with two lines of hers and two replies. After the second option is
        // tapped, the bubbles are expected to be her first line, a reply and her closing line,
        // with the negative result shown.
        val dialogs = File.createTempFile("dialogs", ".json").apply { deleteOnExit() }
        dialogs.writeText("""[{"head": "", "who": "", "head_map": {},
            "own": [{"id": 0, "text": "Hi!", "result": "1", "text_map": {}}, {"id": 1, "text": "Bye.", "result": "-99", "text_map": {}}],
            "you": [{"id": 1, "text": "Hello!", "result": "1", "text_map": {}}, {"id": 2, "text": "Later.", "result": "1", "text_map": {}}]}]""")
        System.setProperty("stubs.dialogs.file", dialogs.path)
        // Only one settle after the rate dialog, so the test's own tap and settles drive what
        // follows.
        val (activity, chat) = startLevel(0, settles = 1)
        tap(chat.chatChoose2)
        repeat(5) { AppRunner.settle() }
        assertEquals(listOf("Hi!", "Hello!", "Bye."), chat.bubbles())
        assertEquals(View.VISIBLE, chat.negativeResultLayout.visibility)

        // Try again then back: the start screen must show again, and the settles after it run
        // whatever the chat had queued.
        tap(chat.tryAgainButton)
        activity.onBackPressed()
        repeat(3) { AppRunner.settle() }
        assertTrue(activity.shown() is SimulateChatInitialFragment)
    }

    @Test
    fun withNoDialogsServedTheChatStaysEmpty() {
        // A path with no file behind it, so no dialogues arrive and served = false stops
        // startLevel from waiting for them.
        System.setProperty("stubs.dialogs.file", "stubs/data/missing.json")
        val (_, chat) = startLevel(0, served = false)
        assertEquals(emptyList<String>(), chat.bubbles())
        assertEquals("", chat.chatChoose1.text.toString())
    }

    @Test
    fun leavingRightAfterAPictureTapLeavesNoWorkBehind() {
        val screen = Robolectric.buildActivity(SimulationActivity::class.java).setup()
        AppRunner.settle()
        val name = screen.get().shown() as SimulateOnboardFragment1
        name.binding.editName.setText("Mia")
        tap(name.binding.nextButton)
        val pictures = screen.get().shown().requireView().findViewById<RecyclerView>(R.id.girl_friends_RV)
        pictures.picture(1).performClick()
        screen.pause().stop().destroy()
        AppRunner.settle()
    }

    @Test
    fun herNameAndPictureAreChosenFirstAndANewGirlCanBeChosenAgain() {
        val activity = Robolectric.buildActivity(SimulationActivity::class.java).setup().get().also { AppRunner.settle() }
        val name = activity.shown() as SimulateOnboardFragment1
        name.binding.editName.setText("Lena")
        tap(name.binding.nextButton)
        val pictures = activity.shown().requireView().findViewById<RecyclerView>(R.id.girl_friends_RV)
        pictures.picture(1).performClick()
        tap(activity.shown().requireView().findViewById(R.id.nextButton))
        assertEquals(R.drawable.img_gf_2, PrefsStore.getProfImage(app))

        val start = activity.shown() as SimulateChatInitialFragment
        assertEquals("Lena", start.binding.chatInitialName.text.toString())
        assertTrue(PrefsStore.isSimulationOnboardingFinished(app))

        tap(start.binding.chooseNewGirlButton)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.noButton))
        assertTrue(activity.shown() is SimulateChatInitialFragment)
        tap(start.binding.chooseNewGirlButton)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesButton))
        assertTrue(activity.shown() is SimulateOnboardFragment1)
        assertEquals("", (activity.shown().requireView().findViewById<EditText>(R.id.editName)).text.toString())
    }
}
