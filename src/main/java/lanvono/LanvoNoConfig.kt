package lanvono

import android.content.Context
import android.content.Intent
import com.mikepenz.aboutlibraries.ui.LibsActivity
import java.io.Serializable
import java.util.Comparator

/**
 * The whole object travels as the "data" extra, so every non-transient field must be serializable.
 */
class LanvoNoConfig : Serializable {
    private var aboutEnabled = true
    /**
     * Each flag with an override also records it, and null means the flag was never set
     * explicitly.
     */
    var licenseDescription = true
        set(value) {
            licenseDescriptionOverride = value
            field = value
        }
    var showVersionOverride: Boolean? = null
        private set
    var showLicenses = true
        private set

    var licenseName: String? = null
        set(value) {
            field = value
        }
    var licenseUrl: String? = null
        set(value) {
            field = value
        }
    var showSearch = true
        set(value) {
            searchOverride = value
            field = value
        }
    var showAuthor = true
        private set
    var author: String? = null
    var authorUrl: String? = null
        set(value) {
            field = value
        }
    var website: String? = null
        set(value) {
            field = value
        }
    var repoUrl: String? = null
        set(value) {
            field = value
        }
    var showFooter = true
        set(value) {
            showFooterOverride = value
            field = value
        }
    var version: String? = null
        set(value) {
            field = value
        }
    var filter = ""
        private set
    var showHeader = true
        set(value) {
            showHeaderOverride = value
            field = value
        }
    var description: String? = null
        set(value) {
            field = value
        }
    var showDescription = true
        set(value) {
            showDescriptionOverride = value
            field = value
        }
    var showVersion = true
        set(value) {
            showVersionOverride = value
            field = value
        }

    var showHeaderOverride: Boolean? = null
        private set
    var showDescriptionOverride: Boolean? = null
        private set
    var licenseDescriptionOverride: Boolean? = null
        private set
    var showFooterOverride: Boolean? = null
        private set
    private var title: String? = null
    var searchOverride: Boolean? = null
        private set
    /**
     * Transient, so it arrives null after being passed through the Intent.
     */
    @Transient
    var style: LanvoNoStyle? = null
        private set

    var autoDetect = false
        private set

    /**
     * A non-null value must itself be serializable, or writing the extra fails.
     */
    var comparator: Comparator<*>? = null
        private set
    private var edgeToEdge = false
    private var searchEnabled = false

    fun createIntent(ctx: Context): Intent {
        return Intent(ctx, LibsActivity::class.java).apply {
            putExtra("data", this@LanvoNoConfig)
            // The title extra is only added when a title was set.
            title?.let {
                putExtra("ABOUT_LIBRARIES_TITLE", it)
            }
            putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", edgeToEdge)
            putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", searchEnabled)
        }
    }

    fun launch(ctx: Context) {
        // NEW_TASK lets this start from a non-Activity context.
        ctx.startActivity(createIntent(ctx).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    companion object
}
