package config

import com.talsania.virtual.chatbot.bb.MyApplication
import org.greenrobot.qwerty.common.FirebaseRCHelper

/**
 * Where the dialogs server is and how this app names itself to it. The base URL and the project
 * id are remote config values (dialogs_base_url, dialogs_project_id).
 */
object ProjectConfig {

    fun baseUrl(): String = FirebaseRCHelper.getString(MyApplication.getAppContext(), "dialogs_base_url")

    fun projectId(): String = FirebaseRCHelper.getString(MyApplication.getAppContext(), "dialogs_project_id")

    fun projectIdHeaderKey(): String = "X-Project-Id"
}
