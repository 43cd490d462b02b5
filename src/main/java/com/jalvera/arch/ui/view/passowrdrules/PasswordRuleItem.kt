/*
 * Holds a password plus the user's name, surname and email, and checks the password against a set
 * of rules, exposing one bindable RuleData per rule for the layout to show as valid or invalid.
 * Each setter stores its value and a display copy, then calls revalidate, which runs updateRules
 * only while a password is set. updateRules works out every check, passes the combined result to
 * the optional callback, then replaces the rule properties, whose setters notify data binding.
 * isUsomPasswordCheck chooses which rules are updated and combined: six in one mode, three in the
 * other.
 */
package com.jalvera.arch.ui.view.passowrdrules

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalvera.BR
import com.jalvera.R
import java.util.Locale
import java.util.regex.Pattern

data class PasswordRuleItem(
    private var pswText: String? = null,
    private var userName: String? = null,
    private var userSurname: String? = null,
    private var email: String? = null,
    private val passwordRuleCallBack: ((Boolean) -> Unit)? = null,
    val isUsomPasswordCheck: Boolean = true
) : BaseObservable() {

    /**
     * Becomes true at the first non-blank password and is never reset; until then the
     * personal-info rule stays invalid.
     */
    private var passwordEntered = false

    /**
     * Plain copies kept alongside the private fields; they are not bindable, so changing them
     * sends no notification.
     */
    var passwordDisplay = pswText
        private set

    var userNameDisplay = userName
        private set

    var userSurnameDisplay = userSurname
        private set

    var emailDisplay = email
        private set

    @get:Bindable
    var lengthRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.lengthRule)
        }

    @get:Bindable
    var upperCaseRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.upperCaseRule)
        }

    @get:Bindable
    var lowerCaseRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.lowerCaseRule)
        }

    @get:Bindable
    var digitRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.digitRule)
        }

    @get:Bindable
    var noTripleRepeatRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.noTripleRepeatRule)
        }

    @get:Bindable
    var noPersonalInfoRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.noPersonalInfoRule)
        }

    @get:Bindable
    var letterRule: RuleData = createRuleData(false)
        set(value) {
            field = value
            notifyPropertyChanged(BR.letterRule)
        }

    /**
     * Maps a check result to the matching valid or invalid icon and color pair.
     */
    fun createRuleData(match: Boolean): RuleData {
        return if (match) RuleData(
            icon = R.drawable.ic_rule_valid,
            color = R.color.rule_valid
        )
        else RuleData(
            icon = R.drawable.ic_rule_invalid,
            color = R.color.rule_invalid
        )
    }

    fun revalidate() {
        pswText?.let { updateRules(it, userName, userSurname, email) }
    }

    fun setEmail(email: String?) {
        this.email = email
        emailDisplay = email
        revalidate()
    }

    fun setUserName(userName: String?) {
        this.userName = userName
        userNameDisplay = userName
        revalidate()
    }

    fun setPassword(password: String?) {
        this.pswText = password
        passwordDisplay = password
        // Once the flag is set, a later blank or null password does not clear it.
        if (!passwordEntered) {
            passwordEntered = !password.isNullOrBlank()
        }
        revalidate()
    }

    fun setUserSurname(userSurname: String?) {
        this.userSurname = userSurname
        userSurnameDisplay = userSurname
        revalidate()
    }

    fun updateRules(password: String, userName: String?, userSurname: String?, email: String?) {
        val digitPattern = Pattern.compile("[0-9]")

        val matchLength = password.length >= 8
        val matchUpperCase = Pattern.compile("[A-Z]").matcher(password).find()
        val matchLowerCase = Pattern.compile("[a-z]").matcher(password).find()
        val matchDigit = digitPattern.matcher(password).find()
        val matchLetter = Pattern.compile("[a-zA-Z]").matcher(password).find()
        // No character may appear three times in a row
        val matchTripleRepeat = if (password.isNotBlank()) {
            // The password is lowercased first, so case does not break a run: "aAa7" fails while
            // "aab7" passes.
            !Pattern.compile("^.*(.)\\1\\1.*\$").matcher(password.lowercase(Locale.ROOT)).find()
        } else {
            false
        }
        val matchPersonalInfo = if (password.isNotBlank() && passwordEntered) {
            !containsNamePart(userSurname, password) && !containsNamePart(
                userName,
                password
            ) && !containsEmailPart(email, password)
        } else {
            false
        }
        if (isUsomPasswordCheck) {
            // The callback fires before the rule properties change. In this mode letterRule is
            // left untouched, and the other branch leaves the upper-case, lower-case, repeat and
            // personal-info rules at their last values.
            passwordRuleCallBack?.invoke(matchLength && matchUpperCase && matchDigit && matchLowerCase && matchPersonalInfo && matchTripleRepeat)
            lengthRule = createRuleData(matchLength)
            lowerCaseRule = createRuleData(matchLowerCase)
            upperCaseRule = createRuleData(matchUpperCase)
            digitRule = createRuleData(matchDigit)
            noTripleRepeatRule = createRuleData(matchTripleRepeat)
            noPersonalInfoRule = createRuleData(matchPersonalInfo)
        } else {
            passwordRuleCallBack?.invoke(matchLength && matchDigit && matchLetter)
            lengthRule = createRuleData(matchLength)
            digitRule = createRuleData(matchDigit)
            letterRule = createRuleData(matchLetter)
        }
    }


    fun containsEmailPart(email: String?, password: String): Boolean {
        val emailName = email?.split("@")
        return if (emailName?.isNotEmpty() == true && !email.isNullOrBlank()) {
            password.contains(emailName.first(), true)
        } else {
            false
        }
    }

    /**
     * A null name yields false. Otherwise the name is split on spaces, and the result is true when
     * the first part found in the password, ignoring case, is non-blank: "Ana Maria" with
     * "xmaria9" matches on "Maria".
     */
    fun containsNamePart(name: String?, password: String): Boolean {
        val nameSplit = name?.split(" ")
        return if (nameSplit?.isNotEmpty() == true) {
            nameSplit.firstOrNull { password.contains(it, true) }?.isNotBlank() ?: false
        } else {
            if (name.isNullOrBlank()) false else password.contains(name, true)
        }
    }
}
