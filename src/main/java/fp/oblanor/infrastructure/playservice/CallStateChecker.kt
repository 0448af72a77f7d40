package fp.oblanor.infrastructure.playservice

import android.content.Context
import android.media.AudioManager

/**
 * 시스템 오디오 모드로 현재 통화 상태를 확인하는 유틸리티입니다.
 */
class CallStateChecker(private val context: Context) 
{
	/**
	 * 현재 전화 통화 중이거나 VoIP 등 통신 중인지 확인합니다.
	 */
	fun isInCallOrCommunication(): Boolean 
	{
		// The mode is read fresh on every call. Ringing and normal modes both return false.
		val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
		// 'MODE_IN_COMMUNICATION' (VoIP 통화 등)와 'MODE_IN_CALL' (전화 통화)을 모두 확인합니다.
		return audioManager.mode == AudioManager.MODE_IN_COMMUNICATION ||
				audioManager.mode == AudioManager.MODE_IN_CALL
	}
}
