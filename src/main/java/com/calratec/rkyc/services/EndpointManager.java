/*
 * Builds the server URLs and preference key names the services use, from two static base URLs that
 * start empty and are set by setServerUrl and setDocumentPushServerUrl. Each URL getter joins its
 * base with a fixed path at call time, so a base set later applies to every later call, and until
 * a base is set the result is just the path. Templates carry placeholders in braces, and the
 * overloads that take arguments fill them with String.replace. The key getters return constant
 * names rather than values, and Authentication uses them as SharedPreferences keys.
 */
package com.calratec.rkyc.services;

public class EndpointManager {
    /**
     * Base for every URL except the three push-server ones; while it is empty, getListDocumentsUrl
     * returns just "/doc".
     */
    private static String SERVER_URL = "";
    /**
     * Base only for getPushServerDocumentListUrl, getPushServerFinalizeDocumentUrl and
     * getPushServerUpdateDocumentUrl.
     */
    private static String DOCUMENT_PUSH_SERVER_URL = "";

    /**
     * Constant value, not a URL; it matches the OAuth 2 client credentials grant type name.
     */
    public static String getClientCredentials(){ return "client_credentials"; }
    /**
     * The value is stored as given with no trimming or checks; a base ending in "/" produces a
     * double slash before each path.
     */
    public static void setServerUrl(String serverUrl) {
        SERVER_URL = serverUrl;
    }
    public static void setDocumentPushServerUrl(String documentPushServerUrl) {
        DOCUMENT_PUSH_SERVER_URL = documentPushServerUrl;
    }

    /**
     * This getter and the key getters after it return preference key names, not stored values;
     * getClientId and getValidUntil name keys rather than holding an id or a time.
     */
    public static String getRefreshTokenKey() {
        return "CALRATEC_REFRESH_TOKEN";
    }

    public static String getAccessTokenKey() {
        return "CALRATEC_ACCESS_TOKEN";
    }

    public static String getClientId() {
        return "CALRATEC_CLIENT_ID";
    }

    public static String getClientSecret() {
        return "CALRATEC_CLIENT_SECRET";
    }

    /**
     * Key for the Base64 IV that Authentication.generateRandomIV creates once and cleanSession
     * leaves in place.
     */
    public static String getIVKey() {
        return "CALRATEC_IV_KEY";
    }

    public static String getValidUntil() {
        return "CALRATEC_VALID_UNTIL";
    }

    /**
     * These three are key names, not URLs, unlike getOrganisationBrandUrl and
     * getOrganisationLogoUrl further down.
     */
    public static String getOrganisationBrand() {
        return "ORGANISATION_BRAND";
    }
    public static String getOrganisationLogo() {
        return "ORGANISATION_LOGO";
    }
    public static String getOrganisationLogoLastUpdate() {
        return "ORGANISATION_LOGO_LAST_UPDATE";
    }

    /**
     * The two OAuth endpoints are built on the main base like the other URLs.
     */
    public static String getAuthorizationBaseUrl() {
        return SERVER_URL+"/oauth/authorization";
    }
    public static String getAccessTokenEndpoint() {
        return SERVER_URL+"/oauth/access_token";
    }

    /**
     * getGetUserUrl and getUpdateUserUrl return the same template, as do getGetSelfUrl and
     * getUpdateSelfUrl, so any difference between them lies in how callers use the URL.
     */
    public static String getGetUserUrl() { return SERVER_URL+"/user/{username}"; }
    public static String getGetSelfUrl() { return SERVER_URL+"/user/me"; }
    public static String getUpdateUserUrl() { return SERVER_URL+"/user/{username}"; }
    /**
     * A template with a {name} placeholder is filled by its same-named overload further down; used
     * on its own, the braces stay in the URL text.
     */
    public static String getGetRoleGrantUrl() {
        return SERVER_URL + "/user/grants/{grantType}";
    }
    public static String getValidateAndSaveUrl() {
        return SERVER_URL + "/id/validate-and-save";
    }
    public static String getStartTransactionUrl() {
        return SERVER_URL + "/id/start";
    }
    public static String getNviControlUrl() {
        return SERVER_URL + "/id/nvi-control";
    }
    public static String getAmlControlUrl() {
        return SERVER_URL + "/id/aml-control";
    }
    public static String getFinalizeTransactionUrl() {
        return SERVER_URL + "/id/finalize-transaction";
    }
    public static String getGeneratePdfUrl() {
        return SERVER_URL + "/signing/template/{templateId}/onlyFillPdf";
    }
    public static String getDirectSignUrl() {
        return SERVER_URL + "/signing/direct";
    }
    public static String getSaveSignatureUrl() {
        return SERVER_URL + "/signature/save";
    }
    public static String getIdPhotoVerifierUrl() {
        return SERVER_URL + "/id/check/new-id";
    }
    public static String getDriverPhotoVerifierUrl() {
        return SERVER_URL + "/id/check/new-driver";
    }
    public static String getForeignIdPhotoVerifierUrl() {
        return SERVER_URL + "/id/check/foreign-id";
    }
    public static String getPassportPhotoVerifierUrl() {
        return SERVER_URL + "/id/check/passport";
    }
    public static String getOldIdVerifierUrl() {
        return SERVER_URL + "/id/check/old-id";
    }
    public static String getTurkishBlueCardVerifierUrl() {
        return SERVER_URL + "/id/check/turkish-blue-card";
    }
    public static String getIdFromTemplateVerifierUrl() {
        return SERVER_URL + "/id/check/template-id-card";
    }
    public static String getMrzOcrVerifierUrl() {
        return SERVER_URL + "/id/mrz-ocr";
    }
    public static String getOnlyOcrUrl() {
        return SERVER_URL + "/id/only-ocr";
    }
    public static String getHologramDetectionUrl() {
        return SERVER_URL + "/id/hologram";
    }
    public static String getGenerateNonceUrl() {
        return SERVER_URL + "/id/generate-nonce";
    }
    public static String getValidationIDUrl() {
        return SERVER_URL + "/validation/validateId";
    }
    public static String getMernisValidationUrl() {
        return SERVER_URL + "/validation/validateMernis";
    }
    public static String getListDocumentsUrl() {
        return SERVER_URL + "/doc";
    }
    public static String getListDocumentsWithPagingUrl() {
        return SERVER_URL + "/doc/listwithpaging";
    }
    public static String getSearchDocumentsWithPagingUrl() {
        return SERVER_URL + "/doc/searchwithpaging";
    }
    public static String getDocumentPdfUrl() {
        return SERVER_URL + "/doc/{docId}/pdf";
    }
    public static String getCreateCustomerUrl() {
        return SERVER_URL + "/customer";
    }
    public static String getCustomerByIdUrl() {
        return SERVER_URL + "/customer/by-id/{id}";
    }
    public static String getGetCustomerByCidUrl() {
        return SERVER_URL + "/customer/{cid}";
    }
    public static String getCheckEnrollmentUrl() {
        return SERVER_URL + "/signature/enroll/{signerId}";
    }
    public static String getCountryFlags() { return SERVER_URL + "/utility/get-flags/{language}"; }
    public static String getUploadEvaluationUrl() { return SERVER_URL + "/utility/evaluate-upload"; }


    /**
     * Has two placeholders, which the two-argument overload fills together.
     */
    public static String getUpdateCustomerTransactionByCidAndTidUrl() {
        return SERVER_URL + "/customer/{cid}/transaction/{tid}";
    }

    public static String getUpdateCustomerByCidUrl() { return SERVER_URL + "/customer/{cid}"; }
    public static String getChangePasswordInitUrl() { return SERVER_URL + "/open/password/reset"; }
    /**
     * All remote-signing templates use {transactionId} except the initialize URL, which has no
     * placeholder and no overload.
     */
    public static String getRemoteKeyPairStatusUrl() {return SERVER_URL +"/remote-signing/status/{transactionId}";}
    public static String getRemoteKeyPairToBeSignedUrl() {return SERVER_URL +"/remote-signing/get-to-be-signed/{transactionId}";}
    public static String getRemoteKeyPairInitUrl() {return SERVER_URL +"/remote-signing/initialize";}
    public static String getRemoteKeyPairSignUrl() {return SERVER_URL +"/remote-signing/sign/{transactionId}";}
    public static String getRemoteKeyPairFinalizeUrl() {return SERVER_URL +"/remote-signing/finalize/{transactionId}";}
    public static String getSingleAuditURL() {return SERVER_URL + "/audit";}
    public static String getBulkAuditURL() {return SERVER_URL + "/audit/bulk";}
    /**
     * Built on DOCUMENT_PUSH_SERVER_URL instead of SERVER_URL, so these three depend on
     * setDocumentPushServerUrl rather than setServerUrl.
     */
    public static String getPushServerDocumentListUrl() {return DOCUMENT_PUSH_SERVER_URL + "/doc/pull";}
    public static String getPushServerFinalizeDocumentUrl() {return DOCUMENT_PUSH_SERVER_URL + "/doc/finalize/{docId}";}
    public static String getPushServerUpdateDocumentUrl() {return DOCUMENT_PUSH_SERVER_URL + "/doc/update";}
    public static String getSignatureEnrollUrl() {return SERVER_URL + "/signature/enroll";}
    public static String getSignatureVerifyUrl() {return SERVER_URL + "/signature/verify";}
    public static String getSignWithTemplateUrl() {return SERVER_URL + "/signing/signWithTemplate";}
    public static String getSignToBeSignedDocumentUrl() {return SERVER_URL + "/signing/document/{docId}/save";}
    public static String getGetToBeSignedPdfUrl() {return SERVER_URL + "/signing/document/{docId}/onlyFillPdf";}

    public static String getOrganisationBrandUrl() {return SERVER_URL + "/organisation/brand";}
    public static String getOrganisationLogoUrl() {return SERVER_URL + "/organisation/logo";}

    public static String getListTemplatesUrl() {return SERVER_URL + "/template/forsign";}
    public static String getListTemplatesWithPagingUrl() {return SERVER_URL + "/template/listwithpaging";}
    public static String getGetTemplateUrl() {return SERVER_URL + "/template/{templateId}";}
    public static String getSearchTemplatesUrl() {return SERVER_URL + "/template/search";}
    public static String getTemplateSaveUrl() {return SERVER_URL + "/signing/template/{templateId}/save";}
    public static String getTemplateSignUrl() {return SERVER_URL + "/signing/template/{templateId}";}
    public static String getSecondaryUrl() {return SERVER_URL + "/id/add-secondary";}
    public static String getSecondaryTemplateUrl() {return SERVER_URL + "/id/add-secondary-template";}

    public static String getFillPdfWithTemplateUrl() {return SERVER_URL + "/template/fill-pdf-with-template";}

    public static String getListToBeSignedDocumentsUrl() {return SERVER_URL + "/doc/registrations";}
    /**
     * Appends cid directly instead of using a placeholder; a null cid becomes the text "null"
     * through string concatenation.
     */
    public static String getFixCharacterUrl(String cid) {return SERVER_URL + "/id/fix-character/"+cid;}

    public static String getLoginUrl() {
        return SERVER_URL + "/face/authorize";
    }
    public static String getLivenessUrl() {
        return SERVER_URL + "/face/verify";
    }

    public static String getAppVersionUrl() {return SERVER_URL + "/open/appversion";}
    /**
     * Each fill-in overload calls its template getter and then String.replace, which replaces
     * every occurrence and throws NullPointerException on a null argument.
     */
    public static String getGetCustomerByCidUrl(String cid) {return getGetCustomerByCidUrl().replace("{cid}", cid);}
    public static String getUpdateCustomerByCidUrl(String cid) {return getUpdateCustomerByCidUrl().replace("{cid}", cid);}
    /**
     * Example: cid "7" and tid "9" give SERVER_URL + "/customer/7/transaction/9".
     */
    public static String getUpdateCustomerTransactionByCidAndTidUrl(String cid, String tid) {return getUpdateCustomerTransactionByCidAndTidUrl().replace("{cid}", cid).replace("{tid}", tid);}
    public static String getCheckEnrollmentUrl(String signerId) {return getCheckEnrollmentUrl().replace("{signerId}", signerId);}
    public static String getCustomerByIdUrl(String id) {return getCustomerByIdUrl().replace("{id}", id);}
    /**
     * Example: getCountryFlags("en") gives SERVER_URL + "/utility/get-flags/en".
     */
    public static String getCountryFlags(String language) {return getCountryFlags().replace("{language}", language);}

    /**
     * Example: getDocumentPdfUrl("42") yields SERVER_URL + "/doc/42/pdf".
     */
    public static String getDocumentPdfUrl(String docId) {return getDocumentPdfUrl().replace("{docId}", docId);}
    public static String getGetToBeSignedPdfUrl(String docId) {return getGetToBeSignedPdfUrl().replace("{docId}", docId);}
    public static String getSignToBeSignedDocumentUrl(String docId) {return getSignToBeSignedDocumentUrl().replace("{docId}", docId);}
    public static String getGetRoleGrantUrl(String grantType) {return getGetRoleGrantUrl().replace("{grantType}", grantType);}
    public static String getGetUserUrl(String username) {return getGetUserUrl().replace("{username}", username);}
    public static String getUpdateUserUrl(String username) {return getUpdateUserUrl().replace("{username}", username);}

    /**
     * These four overloads fill the same {templateId} placeholder, each in a different path.
     */
    public static String getGetTemplateUrl(String signTemplateId) {return getGetTemplateUrl().replace("{templateId}", signTemplateId);}
    public static String getTemplateSaveUrl(String signTemplateId) {return getTemplateSaveUrl().replace("{templateId}", signTemplateId);}
    public static String getTemplateSignUrl(String signTemplateId) {return getTemplateSignUrl().replace("{templateId}", signTemplateId);}
    public static String getGeneratePdfUrl(String signTemplateId) {return getGeneratePdfUrl().replace("{templateId}", signTemplateId);}

    public static String getPushServerFinalizeDocumentUrl(String docId) {return getPushServerFinalizeDocumentUrl().replace("{docId}", docId);}
    /**
     * The argument fills {transactionId}, so the status, to-be-signed, sign and finalize URLs for
     * one transaction share the same id.
     */
    public static String getRemoteKeyPairStatusUrl(String calratec_alt_process_no) {return getRemoteKeyPairStatusUrl().replace("{transactionId}",calratec_alt_process_no);}
    public static String getRemoteKeyPairToBeSignedUrl(String calratec_alt_process_no) {return getRemoteKeyPairToBeSignedUrl().replace("{transactionId}",calratec_alt_process_no);}
    public static String getRemoteKeyPairSignUrl(String calratec_alt_process_no) {return getRemoteKeyPairSignUrl().replace("{transactionId}",calratec_alt_process_no);}
    public static String getRemoteKeyPairFinalizeUrl(String calratec_alt_process_no) {return getRemoteKeyPairFinalizeUrl().replace("{transactionId}",calratec_alt_process_no);}

    /**
     * The two-argument overload fills {uid} first and then {operation}.
     */
    public static String getGDPRCheckUrl() {return SERVER_URL + "/open/gdpr/check/{uid}/for-operation/{operation}";}
    public static String getGDPRConfirmUrl() {return SERVER_URL + "/open/gdpr/confirm/{uid}";}
    public static String getGDPRCheckUrl(String uid, String operation) {return getGDPRCheckUrl().replace("{uid}", uid).replace("{operation}", operation);}
    public static String getGDPRConfirmUrl(String uid) {return getGDPRConfirmUrl().replace("{uid}", uid);}

    public static String getSaveIdUrl() {return SERVER_URL + "/id";}
    public static String getUpdateGestureUrl() {return SERVER_URL + "/id/update-gesture";}

    /**
     * Example: getIdInfoUrl("5") gives SERVER_URL + "/id/id-info/5".
     */
    public static String getIdInfoUrl(String id) { return getIdInfoUrl().replace("{id}", id);}
    public static String getIdInfoUrl() {return SERVER_URL + "/id/id-info/{id}";}

    /**
     * Example: getIdInfoWithTidUrl("9") gives SERVER_URL + "/id/id-info-with-tid/9".
     */
    public static String getIdInfoWithTidUrl(String tid) { return getIdInfoWithTidUrl().replace("{tid}", tid);}
    public static String getIdInfoWithTidUrl() {return SERVER_URL + "/id/id-info-with-tid/{tid}";}

    /**
     * Returns the same string as getGetSelfUrl.
     */
    public static String getUpdateSelfUrl() {return SERVER_URL + "/user/me";}

    public static String getUpdatePasswordUrl() {return SERVER_URL + "/user/password";}
    /**
     * Built on SERVER_URL under the /open path, like getChangePasswordInitUrl and
     * getAppVersionUrl.
     */
    public static String getregistrationUrl() {return SERVER_URL + "/open/register";}
}
