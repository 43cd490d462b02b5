/*
 * Models a login event that Gson serializes and Android can pass between components as a
 * Parcelable, with nested enums fixing the page and action values. Three properties serialize
 * under other JSON keys: uniqTrackId as trackId, email as usernameOrEmail, and persistent as
 * persistence.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProLoginEdr(
  @SerializedName("page")
  var page: LoginPage? = null,

  @SerializedName("action")
  var action: LoginAction? = null,

  @SerializedName("trackId")
  var uniqTrackId: String? = null,

  @SerializedName("userId")
  var userId: Long? = null,

  @SerializedName("usernameOrEmail")
  var email: String? = null,

  @SerializedName("errorText")
  var errorText: String? = null,

  @SerializedName("persistence")
  var persistent: Boolean? = null
) : Parcelable {
  @Parcelize
  enum class LoginPage : Parcelable {
    LoginForm,
    LoginFormStandardUserPopUp,
    LoginFormMaltaUserPopUp,
    LoginFormProGalleryUserPopUp,
    LoginFormProUserPopUp
  }

  @Parcelize
  enum class LoginAction : Parcelable {
    LoginFormView,
    LoginFormForgotPasswordClick,
    LoginFormLoginAndContinueClick,
    StandardUserPopUpView,
    GoToAppClick,
    CloseClick,
    MaltaUserPopUpView,
    CallCallCenterClick,
    LoginFormRegisterNowClick,
    ForgotPasswordRedirect,
    ProGalleryUserPopUpView,
    ProUserPopUpView
  }

  /**
   * EdrType is not Parcelable, and no property of this class uses it.
   */
  enum class EdrType {
    trigger,
    trace;
  }
}
