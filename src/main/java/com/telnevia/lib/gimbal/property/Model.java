/*
 * Collects gimbal model names as String constants. Every field of an interface is implicitly
 * public static final, so each one is a compile-time constant that is inlined into any class using
 * it. Matching a name with String.equals is exact: case, spaces and hyphens all count. A
 * constant's name does not always spell its value.
 */
package com.telnevia.lib.gimbal.property;

public interface Model {
    /**
     * Unlike the upper-case AK2000 family below, this value is lower-case, so equals("A1000")
     * would not match it and equalsIgnoreCase would.
     */
    String A1000 = "a1000";
    String A2000 = "a2000";
    String AK2000 = "AK2000";
    String AK2000S = "AK2000S";
    String AK2000Sa = "AK2000Sa";
    String AK2000Sc = "AK2000Sc";
    String AK2000Se = "AK2000Se";
    String AK2000Si = "AK2000Si";
    String AK2000C = "AK2000C";
    String AK2000Ca = "AK2000Ca";
    String AK2000Cc = "AK2000Cc";
    String AK2000Ce = "AK2000Ce";
    String AK2000Ci = "AK2000Ci";
    String AK4000 = "AK4000";
    String AK4500 = "AK4500";
    String AK4500a = "AK4500a";
    String AK4500c = "AK4500c";
    String AK4500e = "AK4500e";
    String AK4500i = "AK4500i";
    String ELLA = "ELLA";
    String G360 = "G360";
    String G5 = "G5";
    String G5GS = "G5GS";
    String G6 = "G6";
    /**
     * The value contains a space, so "G6Plus" would not match. A contains("G6") test matches six
     * values here: G6, G6 Plus, G6Max, G6Maxi, iG6 and iG6 Plus.
     */
    String G6_PLUS = "G6 Plus";
    String G6MAX = "G6Max";
    String G6MAX_I = "G6Maxi";
    String SPG = "SPG";
    String SPG2 = "SPG2";
    String SPG_C = "SPG C";
    String SPG_LIVE = "SPG Live";
    String SPG_PLUS = "SPG Plus";
    String MG = "MG";
    String MHMO_VLOG2 = "MHMO Vlog2";
    String WESEE = "WESEE";
    /**
     * The MVG220 variants differ only in the number of trailing hyphens; for example, MVG220__ is
     * "MVG220--" with two. A startsWith("MVG220") test matches all ten MVG220 and MVG220FF values.
     */
    String MVG220 = "MVG220";
    String MVG220_ = "MVG220-";
    String MVG220__ = "MVG220--";
    String MVG220____ = "MVG220----";
    String MVG220_____ = "MVG220-----";
    String MVG220FF = "MVG220FF";
    String MVG220FF_ = "MVG220FF-";
    String MVG220FF__ = "MVG220FF--";
    String MVG220FF____ = "MVG220FF----";
    String MVG220FF_____ = "MVG220FF-----";
    /**
     * These use the same hyphen-count scheme: MVG460___ holds three hyphens and MVG460FFR____
     * holds four. A startsWith("MVG460") test also matches every MVG460FFR value.
     */
    String MVG460 = "MVG460";
    String MVG460_ = "MVG460-";
    String MVG460__ = "MVG460--";
    String MVG460___ = "MVG460---";
    String MVG460____ = "MVG460----";
    String MVG460FFR = "MVG460FFR";
    String MVG460FFR_ = "MVG460FFR-";
    String MVG460FFR__ = "MVG460FFR--";
    String MVG460FFR___ = "MVG460FFR---";
    String MVG460FFR____ = "MVG460FFR----";
    String VB4 = "VB4";
    String JZ_YUNTAI = "JZ_yuntai";
    String JZ_VBPRO = "JZ_VBPRO";
    String S_SANAL_TUR_GIMBAL = "S_Sanal_Tur_Gimbal";
    String SCORP = "SCORP";
    String SCORP_MINI = "SCORP_Mini";
    String SCORP_MINI_P = "SCORP_MiniP";
    String SCORP_PRO = "SCORP_PRO";
    String SCORP_C = "SCORP_C";
    String SMVMBL = "SMVMBL";
    String POCKET_V = "PocketV";
    String POCKET_V2 = "PocketV2";
    String WG2 = "WG2";
    String WG2X = "WG2X";
    String VB01 = "VB01";
    String VLOG_MINI = "VLOGmini";
    String IG6 = "iG6";
    String IG6_PLUS = "iG6 Plus";
    String MVG_REMOTE = "MVG_REMOT";
    String REMOTE = "REMOTE";
    String VIMBLE2 = "Vimble2";
    String VIMBLE2A = "Vimble2A";
    String VIMBLE2S = "Vimble2S";
    String VIMBLE2S_DFH = "Vimble2S-DFH";
    /**
     * Unlike the constant's name, the value "300XM" has no MVG prefix.
     */
    String MVG_300XM = "300XM";
    String STABILIZER2 = "Stabilizer2";
    String SMART_STABILIZER = "Smart Stabilizer";
    String VCAM3S = "Feiyu Pocket 3";
    String VIMBLE3 = "Vimble3";
    String VIMBLE_C = "Vimble C";
}
