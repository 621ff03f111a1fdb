/*
 * Drives a comment composer that posts text, sticker or recorded audio comments for one content
 * item through CommentContract. A single tap handler, sendComment, acts according to recordState:
 * RECORD asks for microphone permission or starts a recording, PAUSE stops it and prepares the
 * shared MediaPlayer for preview, and SEND posts either the recorded file or the typed text. Text
 * and sticker changes move the button between RECORD and SEND only while no recording is pending.
 * The activity field must be set before these calls, since toasts, permission checks, view lookups
 * and the player's data source all use it. onCleared disposes the repository and releases the
 * recorder, timer, ticker and player.
 */
package app.comment.audio

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.commit451.teleprinter.Teleprinter
import com.velverex.creator.R
import com.velverex.creator.startup.StarterApplication
import com.velverex.creator.ui.activities.EditProfileActivity
import com.velverex.data.model.Content
import com.velverex.data.model.databaseEntity.Comment
import app.comments.CommentContract
import app.comments.impl.CommentPresenter
import app.di.core.DataModule
import app.misc.CommentStatus
import app.misc.CountFormatter
import app.misc.MessageType
import app.misc.RemoteConfigManager
import app.storage.PreferencesApi
import java.io.File
import java.io.IOException
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Locale
import app.util.ImageBindingAdapters
import app.misc.PagedListing
import app.misc.Sticker

/**
 * Holds composer state for one screen: commentRepository posts and loads comments, the preferences
 * service supplies the current user, and remote config supplies the list of users allowed to post
 * links.
 */
class AudioCommentViewModel(
        @JvmField val commentRepository: CommentContract, private val sharedPreferencesService: PreferencesApi,
        private val firebaseRemoteConfigHelper: RemoteConfigManager,
        private val mediaPlayerService: DataModule) : ViewModel() {
    //  region Constants

    companion object {
        /**
         * Request code passed with the RECORD_AUDIO request; the activity's permission result
         * callback receives it back to tell this request apart from others.
         */
        const val REQUEST_PERMISSION = 200
    }

    // endregion

    // region Fields

    lateinit var activity :Activity
    /**
     * Non-null only while a recording is under way; stopRecording and onCleared release it and set
     * it back to null.
     */
    private var recorder: MediaRecorder? = null
    @JvmField var commentListing: PagedListing<Comment>? = null
    @JvmField var contentId: Long = 0
    /**
     * When null the link restriction in sendComment is skipped entirely.
     */
    @JvmField var ownerUserId: Long? = null
    /**
     * Passed unchanged to postComment with every comment, text or audio.
     */
    @JvmField var commentLink: String = ""
    var channelName: String? = null
    var contentName: String? = null
    /**
     * Two-minute countdown created for each recording; it updates durationText every second and
     * stops the recording when it runs out.
     */
    private var recordingTimer: CountDownTimer? = null
    @JvmField var teleprinter: Teleprinter? = null
    /**
     * Built on the first togglePulseAnimation call and reused for every later recording.
     */
    private var pulseAnimator: ObjectAnimator? = null

    // endregion

    // region DataBinding

    val isLoading = MutableLiveData(false)
    @JvmField val stickers = MutableLiveData<MutableList<Sticker>>(mutableListOf())
    /**
     * Button states move RECORD, then PAUSE_DISABLED for half a second, then PAUSE while
     * recording, then SEND once a recording, text or sticker is ready.
     */
    @JvmField val recordState = MutableLiveData(RecordButtonState.RECORD)
    @JvmField val editText = MutableLiveData("")
    @JvmField val statusMessage = MutableLiveData("")
    /**
     * Shows remaining recording time while recording and the clip length after stopping, both as
     * mm:ss.
     */
    @JvmField val durationText = MutableLiveData("00:00")
    /**
     * Null means no recorded clip is pending, which makes a SEND tap post text instead of audio.
     */
    @JvmField val audioPath = MutableLiveData<String>()
    val recordSeconds = MutableLiveData(0)
    @JvmField val sendCount = MutableLiveData(0)
    @JvmField val playbackDuration = MutableLiveData(0)
    @JvmField val hasComments = commentRepository.hasComments()
    @JvmField val isPlaybackEnabled = MutableLiveData(false)
    /**
     * Set false when a record tap is handled and back to true by stopRecording.
     */
    @JvmField val canRecord = MutableLiveData(true)
    @JvmField val stickerKeyboardVisible = MutableLiveData(false)

    // endregion

    // region previewAudioModule

    @JvmField var mediaPlayer = MediaPlayer()
    @JvmField var playbackTicker: Disposable? = null

    // endregion

    override fun onCleared() {
        commentRepository.dispose()
        recordingTimer?.cancel()
        recorder?.apply {
            try {
                // MediaRecorder.stop throws a RuntimeException when nothing valid was recorded;
                // catching it keeps release from being skipped.
                stop()
            } catch (exception: RuntimeException) {
                exception.printStackTrace()
            }
            release()
        }
        recorder = null
        playbackTicker?.dispose()
        mediaPlayer.release()
    }

    /**
     * Splits whole seconds into minutes and seconds, each padded to two digits: 125 gives 2 and 5,
     * shown as 02:05, and 0 gives 00:00.
     */
    fun formatDuration(totalSeconds: Int): String {
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    fun sendComment() {
        // Every tap of the record/send button lands here; PAUSE_DISABLED and null fall to the
        // empty branch, so those taps do nothing.
        when (recordState.value) {
            RecordButtonState.SEND -> {
                isLoading.value = false
                teleprinter?.hideKeyboard()
                // A pending recording takes precedence over typed text, and the text is not
                // attached to the audio comment.
                if (audioPath.value != null) {
                    if (!CountFormatter.isNetworkAvailable(activity)) {
                        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                        return
                    } else {
                        saveAudioComment()
                    }
                } else {
                    val commentMsg = editText.value ?: ""
                    if (!CountFormatter.isNetworkAvailable(activity)) {
                        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                    } else {
                        val bypassUsersString = firebaseRemoteConfigHelper.commentLinkByPassUser
                        var isUserBypassed = false
                        // Users whose mobile number is listed in remote config may post links
                        if (bypassUsersString.isNotEmpty()) {
                            // Entries are split on commas and trimmed, so a list of "123, 456"
                            // matches a stored mobile of 456.
                            val bypassUsers = bypassUsersString.split(",").toTypedArray()
                            val mobile = sharedPreferencesService.user.mobile
                            isUserBypassed = bypassUsers.any { it.trim() == mobile }
                        }
                        // Posting is refused only when all four hold: no bypass, a known owner, a
                        // link in the text, and a poster other than the owner.
                        if (!isUserBypassed && ownerUserId != null && ImageBindingAdapters.containsLink(commentMsg) && sharedPreferencesService.user.userId != ownerUserId) {
                            Toast.makeText(activity, activity.getString(R.string.comment_link_warning), Toast.LENGTH_LONG).show()
                        } else {
                            val comment = Comment().apply {
                                userProfilePic = sharedPreferencesService.user.profileUrl
                                userName = sharedPreferencesService.user.name
                            }
                            // A missing or empty profile name blocks posting and opens profile
                            // editing with the stored user passed under user_data.
                            if (comment.userName != null && comment.userName != "") {
                                comment.apply {
                                    userId = sharedPreferencesService.user.userId
                                    text = commentMsg
                                    isIsuploding = true
                                    statusId = CommentStatus.ACTIVE.id
                                    id = null
                                    stickerIds = stickers.value?.map { it.id }
                                    // Any selected sticker makes this a sticker comment: two
                                    // stickers plus text still give STICKER, and no stickers give
                                    // TEXT.
                                    type = if (stickerIds!!.size > 0) MessageType.STICKER.code else MessageType.TEXT.code
                                }
                                val content = Content()
                                content.contentId = contentId
                                comment.let {
                                    statusMessage.value = activity.getString(R.string.uploading_comment)
                                    sendCommentAsString(content, it)
                                }
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.please_enter_your_name), Toast.LENGTH_LONG).show()
                                val intent = Intent(activity, EditProfileActivity::class.java)
                                intent.putExtra("user_data", sharedPreferencesService.user)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }
            RecordButtonState.PAUSE -> stopRecording()
            RecordButtonState.RECORD -> {
                teleprinter?.hideKeyboard()
                canRecord.value=false
                // Without RECORD_AUDIO only the request is made; the state stays RECORD, so a
                // later tap starts recording once permission is granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED){
                    try {
                        // PAUSE_DISABLED makes a second tap within the first 500 ms hit the empty
                        // branch instead of stopping the recorder.
                        recordState.value = RecordButtonState.PAUSE_DISABLED
                        createAudioFile()
                        Handler().postDelayed({ recordState.value = RecordButtonState.PAUSE }, 500)
                    } catch (exception: Exception) {
                        // Any failure while creating the file or starting the recorder returns the
                        // button to RECORD.
                        recordState.value = RecordButtonState.RECORD
                        exception.printStackTrace()
                    }
                }else{
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_PERMISSION)
                }
            }
            else -> {
            }
        }
    }



    fun onCommentTextChanged(text: CharSequence) {
        editText.value = text.toString()
        // typed text or stickers can be sent; with neither, and no recording, the button records again
        if (audioPath.value == null && (recordState.value == RecordButtonState.RECORD || recordState.value == RecordButtonState.SEND)) {
            // With no stickers, typing "hi" turns RECORD into SEND and clearing the field returns
            // RECORD; with a sticker selected the state stays SEND.
            recordState.value = if (text.isNotBlank() || !stickers.value.isNullOrEmpty()) RecordButtonState.SEND else RecordButtonState.RECORD
        }
    }

    fun addSticker(sticker: Sticker) {
        // The list is mutated in place and then reassigned so observers receive a fresh value.
        stickers.value = stickers.value!!.apply { add(sticker) }
        // With a recording pending the button is already SEND from stopRecording and is left as
        // is.
        if (audioPath.value == null) {
            recordState.value = RecordButtonState.SEND
        }
        statusMessage.value = activity.getString(R.string.sticker_selected)
    }

    private fun sendCommentAsString(content: Content, comment: Comment) {
        commentRepository.postComment(content, comment, commentLink)
    }

    private fun saveAudioComment() {
        val comment = Comment()
        comment.userProfilePic = sharedPreferencesService.user.profileUrl
        comment.userName = sharedPreferencesService.user.name
        if (comment.userName != null && comment.userName != "") {
            comment.userId = sharedPreferencesService.user.userId
            comment.audioUrl = audioPath.value
            comment.isIsuploding = true
            comment.statusId = CommentStatus.ACTIVE.id
            comment.id = null
            comment.stickerIds = stickers.value?.map { it.id }
            // A selected sticker outranks the audio: the type is STICKER even though audioUrl is
            // set.
            comment.type = if (comment.stickerIds!!.size > 0) MessageType.STICKER.code else MessageType.AUDIO.code

        } else {
            Toast.makeText(activity, activity.getString(R.string.please_enter_your_name), Toast.LENGTH_LONG).show()
            val intent = Intent(activity, EditProfileActivity::class.java)
            intent.putExtra("user_data", sharedPreferencesService.user)
            activity.startActivity(intent)
            return
        }

        val content = Content()
        content.contentId = contentId
        statusMessage.value = activity.getString(R.string.uploading_comment)
        // Clearing the path and resetting the player before posting returns the composer to text
        // mode and leaves the player idle, so the next stopRecording can set a new data source.
        audioPath.value = null
        mediaPlayer.reset()
        commentRepository.postComment(content, comment, commentLink)
    }

    private fun createAudioFile() {
        try {
            // Recordings are kept in a comments folder under the app's private files directory,
            // created on first use.
            val audioCommentsPath = (StarterApplication.appContext.filesDir.toString() + File.separator + "comments")
            val audioCommentsDir = File(audioCommentsPath)
            if (!audioCommentsDir.exists()) audioCommentsDir.mkdirs()
            val recordedTime = Calendar.getInstance()
            // Each file name is 1_ followed by the current time in milliseconds, so successive
            // recordings get distinct names.
            val audioFile = File(audioCommentsPath, File.separator + "1_" + recordedTime.timeInMillis + ".mp3")
            if (!audioFile.exists())
                audioFile.createNewFile()
            // audioPath must be set before startRecorder, which hands it to setOutputFile.
            audioPath.value = audioCommentsPath + File.separator + audioFile.name
            startRecorder()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    private fun startRecorder() {
        // Starts the pulse; the matching toggle in stopRecording cancels it.
        togglePulseAnimation()
        recorder = MediaRecorder()
        recorder?.apply {
            try {
                setAudioEncodingBitRate(64000)
                // MediaRecorder needs the source set before the output format, and the format
                // before the output file and encoder, with prepare last.
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setOutputFile(audioPath.value)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                prepare()
                // Counts down from 120; each tick decrements before formatting, so the first tick
                // shows 01:59 and later ticks 01:58, 01:57 and so on.
                var currentSecond: Int = 2 * 60
                // Caps recordings at two minutes: onFinish calls stopRecording exactly as a manual
                // tap would.
                recordingTimer = object : CountDownTimer(2 * 60 * 1000L, 1000) {
                    override fun onFinish() {
                        stopRecording()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        durationText.value = formatDuration(--currentSecond)
                    }
                }.start()


                start()
            } catch (exception: Exception) {
                // Any setup failure goes through stopRecording, which cancels the timer and
                // restores canRecord.
                stopRecording()
                exception.printStackTrace()
            }
        }
    }



    fun stopRecording() {
        canRecord.value=true
        togglePulseAnimation()
        // The timer is cancelled before the recorder is released so onFinish cannot call
        // stopRecording a second time.
        recordingTimer?.cancel()
        recorder?.apply {
            // stop, reset and release end the session; setting the field to null afterwards keeps
            // onCleared from touching a released recorder.
            stop()
            reset()
            release()
        }
        recorder = null
        mediaPlayer.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                // The finished file becomes the preview source; duration is in milliseconds, so
                // 65400 gives 65 seconds, shown as 01:05.
                setDataSource(activity, Uri.parse(audioPath.value))
                prepare()
                durationText.value = formatDuration(duration / 1000)
            } catch (exception: Exception) {
                // the duration text keeps its previous value when the preview cannot be prepared
            }
        }
        statusMessage.value = activity.getString(R.string.audio_comment)
        // From here a SEND tap posts the recording through saveAudioComment.
        recordState.value = RecordButtonState.SEND
    }

    private fun togglePulseAnimation() {
        // The background is dimmed to 30% opacity once, when the animator is first built.
        if (pulseAnimator==null) {
            activity.findViewById<ImageView>(R.id.pulseBackground)?.alpha=0.3f
            val pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(activity.findViewById<ImageView>(R.id.pulseBackground),
                    PropertyValuesHolder.ofFloat("scaleX", 1.3f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.3f))
             pulseAnimator.apply {
                // Each half-cycle lasts 510 ms and reverses, so the view grows to 1.3 times its
                // size and shrinks back roughly once a second until cancelled.
                duration = 510
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            this.pulseAnimator = pulseAnimator
        }
        pulseAnimator?.let {
            // Each call flips the animator between running and cancelled, so calls must pair with
            // the start and stop of a recording.
            if (it.isStarted) {
                it.cancel()
            } else {
                it.start()
            }

        }
    }

    /**
     * Forwards the id to the repository and requires commentRepository to be a CommentPresenter
     * for the cast; the contentId field is not changed here.
     */
    fun updateContentId(contentId: Long) {
        (commentRepository as CommentPresenter).setContent(contentId)
    }

    fun loadComments() {
        // When offline, the load is refused with a toast and nothing is requested from the
        // repository.
        if (!CountFormatter.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            return
        }
        commentRepository.loadComments()
    }

}
