/*
 * Models one chat message that Gson reads from JSON and that Android components pass between each
 * other as a Parcelable. A system message carries its structured payload as JSON inside the
 * message text, so callers run fillSystemMessage after deserialization and before reading
 * getSystemMessage or the formatted system text. The sender checks compare the string userId with
 * an integer account id, and the top-level extensions add UI date strings and a type enum.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welrero.app.enums.ChatMessageType
import com.welrero.app.utils.DateUtils
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class ChatMessage(
    @SerializedName("message") var message: String? = null,
    @SerializedName("systemMessage") @Transient var systemMessageInternal: SystemMessage? = null,
    @SerializedName("messageType") var messageType: Int = ChatMessageType.TEXT.type,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("creationDate") var creationDate: String? = null,
    @SerializedName("chatId") var chatId: String? = null,
    @SerializedName("chatMessageId") var chatMessageId: Int = 0,
    @SerializedName("lastChatMessageId") var lastChatMessageId: Int = 0,
    @SerializedName("pageSize") var pageSize: Int = 10,
    @SerializedName("userType") var userType: Int = 0,
    @SerializedName("informationMessage") var informationMessage: String? = null
) : Parcelable {

    fun getSystemMessage(): SystemMessage? {
        return systemMessageInternal
    }

    // System messages carry their payload as JSON in the message text
    fun fillSystemMessage() {
        // A system message whose text is null or empty keeps whatever systemMessageInternal
        // already holds, and every other type clears it.
        if (messageType == ChatMessageType.SYSTEM.type && !message.isNullOrEmpty()) {
            try {
                systemMessageInternal = Gson().fromJson(message, SystemMessage::class.java)
            } catch (e: Exception) {
                System.err.println("Error parsing SystemMessage from JSON: $message -> ${e.message}")
                systemMessageInternal = null
            }
        } else if (messageType != ChatMessageType.SYSTEM.type) {
            systemMessageInternal = null
        }
    }

    fun getFormattedSystemMessageText(): String? {
        val sysMsgContent = systemMessageInternal?.content ?: return null

        val sb = StringBuilder()
        sysMsgContent.positionName?.let { sb.append(it).append("\n") }
        sysMsgContent.companyName?.let { sb.append(it).append("\n") }

        // Each field that is present becomes its own line, and trim drops the last newline. With
        // only positionName set the result is that name alone, and with neither set the result is
        // null.
        return sb.toString().trim().takeIf { it.isNotEmpty() }
    }

    val senderAccountIdAsInt: Int? get() {
        return userId?.toIntOrNull()
    }

    /**
     * Returns epoch milliseconds. A missing or unparseable date gives 0, so those messages sort
     * before every dated one in ascending order.
     */
    val timestampForSorting: Long get() {
        if (creationDate.isNullOrEmpty()) return 0L
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(creationDate!!)!!.time
        } catch (e: ParseException) {
            // No zone is set on the fallback pattern, so it is read in the device's default time
            // zone, unlike the UTC pattern tried first.
            try {
                val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                simpleFormat.parse(creationDate!!)!!.time
            } catch (e2: ParseException) {
                System.err.println("Could not parse date: ${creationDate}, Error: ${e2.message}")
                0L
            }
        }
    }

    /**
     * Returns true when the sender id parses to the given account id. A non-numeric userId gives
     * null and never matches.
     */
    fun isMessageFromOtherUser(accountId: Int): Boolean {
        return senderAccountIdAsInt == accountId
    }

    fun isMessageMe(): Boolean {
        // The stored id defaults to 0 when its key is absent, and a null userId makes the result
        // false.
        val loggedAccountId = if (UserHelper.getInstance().isCompanyLogin) {
            Hawk.get<Int>("key_company_account_id", 0)
        } else {
            Hawk.get<Int>("key_blue_collar_account_id", 0)
        }
        return userId?.equals(loggedAccountId.toString(), ignoreCase = true) ?: false
    }

    /**
     * The write order must match the read order in createFromParcel. The 0 or 1 flag tells the
     * reader whether a SystemMessage follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (systemMessageInternal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            systemMessageInternal!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(messageType)
        parcel.writeString(userId)
        parcel.writeString(creationDate)
        parcel.writeString(chatId)
        parcel.writeInt(chatMessageId)
        parcel.writeInt(lastChatMessageId)
        parcel.writeInt(pageSize)
        parcel.writeInt(userType)
        parcel.writeString(informationMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // The arguments are positional, so they follow the constructor order, which is also
            // the write order in writeToParcel.
            return ChatMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else SystemMessage.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}

fun ChatMessage.formattedTimestampForUi(): String {
    // Returns an empty string when creationDate is null.
    return creationDate?.let { DateUtils.formatMessageDate(it, false) } ?: ""
}

val MessageContent.formattedAppliedDate: String
    get() = appliedDate?.let { DateUtils.formatMessageDate(it, false) } ?: ""

// Unknown type codes fall back to a plain text message
val ChatMessage.messageTypeEnum: ChatMessageType
    get() = ChatMessageType.values().firstOrNull { it.type == messageType } ?: ChatMessageType.TEXT

/**
 * Unlike the member isMessageMe, this compares against an id passed in. A null accountId matches a
 * userId that is null or non-numeric.
 */
fun ChatMessage.isMessageMe(accountId: Int?): Boolean {
    return senderAccountIdAsInt == accountId
}
