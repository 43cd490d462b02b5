/*
 * Turns exceptions into user-facing error text and shows the app's standard message, list,
 * progress and retry dialogs for a `BaseUi` screen. `getErrorMessage` unwraps wrapper exceptions
 * and picks text by exception type; for service failures it maps the server error code to a string
 * resource or to server-supplied text. The error and retry dialogs build their message with it.
 * `showRetryableError` stores a `Retryable` in the screen's in-memory group before showing a
 * dialog under one of two fixed tags, and `handleRetryDialogResult` later reads it back by the
 * same key to call it. The remaining methods are thin wrappers over `MessageDialogFragment`,
 * `ListDialogFragment` and `ProgressDialogFragment`, plus checks for pending requests and network
 * reachability.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.ui.customview.dialog.ListDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.ProgressDialogFragment;
import com.jalvera.common.feature.R;
import com.jalvera.messaging.bus.exception.ForkedException;
import com.jalvera.messaging.bus.receiver.MainBusReceiverId;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Holds no state: every method is static and takes the `BaseUi` whose context, fragment manager,
 * model and in-memory group it works on. The retry helpers share only the fixed keys and tags
 * written as literals in the methods below.
 */
public class BaseUiUtilities {

    /**
     * Builds the text in a `StringBuilder` and returns it as a `CharSequence`, so styled resource
     * text from `getText` keeps its spans. It recurses only to strip wrapper exceptions, then
     * picks a single type branch. Service failures get resource or server text, followed by a
     * newline and, for most codes, a formatted code line. I/O failures get fixed texts. Anything
     * else gets a generic text plus the common suffix from `buildErrorText`.
     */
    public static CharSequence getErrorMessage(BaseUi baseUi, Exception exception) {
        // An HTTP wrapper is replaced by its cause, so the message describes the real failure. For
        // example, a wrapped `UnknownHostException` ends in the unknown-host branch below. If the
        // cause is not an `Exception`, whether null or an `Error`, the wrapper itself goes through
        // the checks and lands in the generic branch at the end.
        if (exception instanceof JalveraApiException.HttpRequestFailedException) {
            Throwable cause = exception.getCause();
            if (cause instanceof Exception) {
                return getErrorMessage(baseUi, (Exception) cause);
            }
        }
        // Forked wrappers are stripped the same way, one level per recursive call. A
        // `ForkedException` around an HTTP wrapper around an `IOException` reaches the
        // `IOException` branch after two recursions.
        if (exception instanceof ForkedException) {
            Throwable cause = exception.getCause();
            if (cause instanceof Exception) {
                return getErrorMessage(baseUi, (Exception) cause);
            }
        }
        CharSequence message;
        // This text is a fixed literal, not a resource, so it reads the same whatever the device
        // locale. No code suffix is appended here.
        if (exception instanceof JalveraApiException.LoginCancelledException) {
            StringBuilder sb = new StringBuilder();
            sb.append("İşlemi tamamlamak için giriş yapmalısınız.");
            message = sb;
        } else if (exception instanceof JalveraApiException.ServiceRequestFailedException) {
            StringBuilder sb = new StringBuilder();
            JalveraApiException.ServiceRequestFailedException serviceException = (JalveraApiException.ServiceRequestFailedException) exception;
            // Each branch appends one string resource via `getText`, which keeps any styling. For
            // example, code "0" appends `R.string.g`; after the chain, the newline and the
            // `R.string.i3` line formatted with "0" are added.
            if ("0".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.g));
            } else if ("1".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.h));
            } else if ("2".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.t0));
            } else if ("4".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.K1));
            } else if ("17".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.s0));
            } else if ("100".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.i));
            } else if ("101".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.R));
            } else if ("102".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.S));
            } else if ("104".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.T));
            } else if ("200".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.u0));
            } else if ("1000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.j));
            } else if ("1001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.u));
            } else if ("1002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.F));
            } else if ("1107".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.U));
            } else if ("1116".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.W));
            } else if ("1117".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.X));
            } else if ("1123".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.Y));
            } else if ("1128".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.Z));
            } else if ("2000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.v0));
            } else if ("2001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.w0));
            } else if ("2002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.x0));
            } else if ("2010".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.y0));
            } else if ("2011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.z0));
            } else if ("2012".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.A0));
            } else if ("2013".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.B0));
            } else if ("2014".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.C0));
            } else if ("2015".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.D0));
            } else if ("2016".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.E0));
            } else if ("2017".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.F0));
            } else if ("2020".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.G0));
            } else if ("2021".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.H0));
            } else if ("2024".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.K0));
            } else if ("2025".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.L0));
            } else if ("2026".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.M0));
            } else if ("2027".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.N0));
            } else if ("2031".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.O0));
            } else if ("2036".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.P0));
            } else if ("2038".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.Q0));
            } else if ("2200".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.d1));
            } else if ("3000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.G1));
            } else if ("3001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.H1));
            } else if ("3002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.I1));
            } else if ("3500".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.J1));
            } else if ("4000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.L1));
            } else if ("4001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.M1));
            } else if ("4003".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.Q1));
            } else if ("5011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.R1));
            } else if ("5012".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.S1));
            } else if ("5031".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.T1));
            } else if ("5033".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.U1));
            } else if ("6000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.i2));
            } else if ("6001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.j2));
            } else if ("6002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.k2));
            } else if ("6003".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.l2));
            } else if ("6004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.m2));
            } else if ("6006".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.n2));
            } else if ("6008".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.o2));
            } else if ("6009".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.p2));
            } else if ("6011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.q2));
            } else if ("6012".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.r2));
            } else if ("6013".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.s2));
            } else if ("6014".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.t2));
            } else if ("6015".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.u2));
            } else if ("6016".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.v2));
            } else if ("6019".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.w2));
            } else if ("6023".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.x2));
            } else if ("6031".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.y2));
            } else if ("9005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.R2));
            } else if ("9007".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.S2));
            } else if ("10000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.k));
            } else if ("10001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.l));
            } else if ("10002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.m));
            } else if ("10003".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.n));
            } else if ("10004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.o));
            } else if ("10005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.p));
            } else if ("10007".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.r));
            } else if ("10008".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.s));
            } else if ("10009".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.t));
            } else if ("10010".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.v));
            } else if ("10011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.w));
            } else if ("10012".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.x));
            } else if ("10013".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.y));
            } else if ("10014".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.z));
            } else if ("10015".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.A));
            } else if ("10016".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.B));
            } else if ("10017".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.C));
            } else if ("10018".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.D));
            } else if ("10019".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.E));
            } else if ("10020".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.G));
            } else if ("10021".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.H));
            } else if ("10022".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.I));
            } else if ("10023".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.J));
            } else if ("10024".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.K));
            } else if ("10025".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.L));
            } else if ("10026".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.M));
            } else if ("10027".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.N));
            } else if ("10042".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.O));
            } else if ("10044".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.P));
            } else if ("13000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.c0));
            } else if ("14000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.d0));
            } else if ("22009".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.e1));
            } else if ("22010".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.f1));
            } else if ("22012".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.h1));
            } else if ("22034".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.p1));
            } else if ("25000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.q1));
            } else if ("25004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.r1));
            } else if ("26004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.s1));
            } else if ("26007".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.t1));
            } else if ("26014".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.u1));
            } else if ("28001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.v1));
            } else if ("28002".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.w1));
            } else if ("28003".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.x1));
            } else if ("28004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.y1));
            } else if ("28005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.z1));
            } else if ("28006".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.A1));
            } else if ("28007".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.B1));
            } else if ("28008".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.C1));
            } else if ("28009".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.D1));
            } else if ("28010".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.E1));
            } else if ("28011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.F1));
            } else if ("40013".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.N1));
            } else if ("40020".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.O1));
            } else if ("40021".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.P1));
            } else if ("140010".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.f0));
            } else if ("140011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.g0));
            } else if ("150000".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.n0));
            } else if ("160004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.p0));
            } else if ("160005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.q0));
            } else if ("160006".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.r0));
            } else if ("2040".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.R0));
            } else if ("1005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.Q));
            } else if ("2022".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.I0));
            } else if ("2023".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.J0));
            } else if ("10006".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.q));
            } else if ("22011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.g1));
            } else if ("22013".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.i1));
            } else if ("22014".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.j1));
            } else if ("22015".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.k1));
            } else if ("22016".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.l1));
            } else if ("22017".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.m1));
            } else if (serviceException.error != null && ("22028".equals(serviceException.errorCode) || "22029".equals(serviceException.errorCode))) {
                sb.append(serviceException.error.getDescription());
            } else if ("56500".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.f2));
            } else if ("56501".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.g2));
            } else if ("56502".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.h2));
            } else if ("140005".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.e0));
            } else if ("150001".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getText(R.string.o0));
            } else if ("56004".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getString(R.string.V1));
            } else if ("56011".equals(serviceException.errorCode)) {
                sb.append(baseUi.getContext2().getString(R.string.X1));
            } else if (serviceException.error != null && "56026".equals(serviceException.errorCode)) {
                sb.append(serviceException.error.getMessage());
            } else if (serviceException.error == null || serviceException.error.getMessage() == null) {
                if ("56027".equals(serviceException.errorCode)) {
                    // Inside this branch the resource text stands in for the missing server
                    // message. For example, code "56027" yields `R.string.e2`, and "2116" yields
                    // `R.string.S0`.
                    sb.append(baseUi.getContext2().getString(R.string.e2));
                } else if ("75000".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.E2));
                } else if ("75001".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.G2));
                } else if ("75002".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.I2));
                } else if ("75003".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.J2));
                } else if ("75004".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.K2));
                } else if ("71803".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.A2));
                } else if ("56019".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.Z1));
                } else if ("56020".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.a2));
                } else if ("56021".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.b2));
                } else if ("56022".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.c2));
                } else if ("56018".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.Y1));
                } else if ("56025".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.d2));
                } else if ("22021".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getString(R.string.n1));
                } else if ("14002".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.h0));
                } else if ("2116".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.S0));
                } else if ("2117".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.T0));
                } else if ("2118".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.U0));
                } else if ("2136".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.Y0));
                } else if ("2135".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.X0));
                } else if ("2134".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.W0));
                } else if ("2133".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.V0));
                } else if ("2142".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.c1));
                } else if ("2139".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.Z0));
                } else if ("2140".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.a1));
                } else if ("2141".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.b1));
                } else if ("738702".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.B2));
                } else if ("6034".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.z2));
                } else if ("739149".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.D2));
                } else if ("738733".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.C2));
                } else if ("56007".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.W1));
                } else if ("10042".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.O));
                } else if ("10044".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.P));
                } else if ("22030".equals(serviceException.errorCode) || "22031".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.o1));
                } else if (serviceException.error != null && ("22028".equals(serviceException.errorCode) || "22029".equals(serviceException.errorCode))) {
                    sb.append(serviceException.error.getDescription());
                } else if (serviceException.error != null && "1158".equals(serviceException.errorCode)) {
                    sb.append(serviceException.error.getMessage());
                } else if ("750017".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.H2));
                } else if ("1108".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.V));
                } else if (serviceException.error != null && ("752161".equals(serviceException.errorCode) || "752162".equals(serviceException.errorCode))) {
                    sb.append(serviceException.error.getClientMessage());
                } else if ("1163".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.b0));
                } else if (serviceException.error != null && "1162".equals(serviceException.errorCode)) {
                    sb.append(baseUi.getContext2().getText(R.string.a0));
                } else {
                    sb.append(baseUi.getContext2().getText(R.string.Y2));
                }
            } else {
                // An error object with a non-null message for a code not matched above shows that
                // message as-is.
                sb.append(serviceException.error.getMessage());
            }

            // Every service message ends with a newline, whether or not the code line follows it.
            sb.append('\n');
            // These codes get no code line, so the message ends with the bare newline. All other
            // codes get `R.string.i3` formatted with the raw code. The strings are all digits, so
            // ignoring case compares the same as `equals`. For example, "1163" yields
            // `R.string.b0` plus a newline, while "1162" yields its text, a newline and the
            // formatted code.
            if (!serviceException.errorCode.equalsIgnoreCase("2116")
                    && !serviceException.errorCode.equalsIgnoreCase("2117")
                    && !serviceException.errorCode.equalsIgnoreCase("2118")
                    && !serviceException.errorCode.equalsIgnoreCase("2134")
                    && !serviceException.errorCode.equalsIgnoreCase("2135")
                    && !serviceException.errorCode.equalsIgnoreCase("2136")
                    && !serviceException.errorCode.equalsIgnoreCase("2139")
                    && !serviceException.errorCode.equalsIgnoreCase("2140")
                    && !serviceException.errorCode.equalsIgnoreCase("2141")
                    && !serviceException.errorCode.equalsIgnoreCase("2142")
                    && !serviceException.errorCode.equalsIgnoreCase("1158")
                    && !serviceException.errorCode.equalsIgnoreCase("752161")
                    && !serviceException.errorCode.equalsIgnoreCase("752162")
                    && !serviceException.errorCode.equalsIgnoreCase("1163")) {
                sb.append(baseUi.getContext2().getString(R.string.i3, serviceException.errorCode));
            }
            message = sb;
        } else if (exception instanceof FileNotFoundException || exception instanceof EOFException) {
            StringBuilder sb = new StringBuilder();
            sb.append(baseUi.getContext2().getText(com.jalvera.R.string.YB));
            message = sb;
        } else if (exception instanceof UnknownHostException) {
            if (Utilities.isOffline()) {
                StringBuilder sb = new StringBuilder();
                sb.append(baseUi.getContext2().getText(com.jalvera.R.string.YB));
                message = sb;
            } else {
                message = buildErrorText(baseUi.getContext2(), com.jalvera.R.string.YB, exception);
            }
        } else if (exception instanceof IOException) {
            // Any other I/O failure gets `N4` plus the common suffix.
            message = buildErrorText(baseUi.getContext2(), com.jalvera.R.string.N4, exception);
        } else {
            // Every remaining exception type, including wrappers whose cause was not an
            // `Exception`, gets `he` plus the common suffix.
            message = buildErrorText(baseUi.getContext2(), com.jalvera.R.string.he, exception);
        }

        return message;
    }

    /**
     * Returns a new builder holding the given resource text followed by `R.string.T2`, both via
     * `getText` so styling is kept. Callers receive the builder itself and may append to it. The
     * exception argument is not read here.
     */
    public static StringBuilder buildErrorText(Context context, int message, Exception exception) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getText(message));
        stringBuilder.append(context.getText(R.string.T2));
        return stringBuilder;
    }

    public static void dismissProgressDialog(BaseUi baseUi, String tag) {
        // A missing tag yields null, which fails the type check below, so calling this when
        // nothing is shown does nothing. A non-progress fragment under the same tag is also left
        // alone.
        Fragment fragment = baseUi.getFragmentManager2().findFragmentByTag(tag);
        if (fragment instanceof ProgressDialogFragment) {
            ((ProgressDialogFragment) fragment).dismiss();
        }
    }

    /**
     * Returns true when the model is null, or when the model's data store is not empty for this
     * screen's receiver id. Only when the store is empty does it look further: at the bus's
     * pending request count for that id, and then recursively at every `BaseUi` fragment in this
     * screen's fragment manager. For example, an empty store, zero bus requests and one child
     * fragment whose own store is non-empty give true.
     */
    public static boolean hasPendingRequests(BaseUi baseUi) {
        MainBusReceiverId receiverId = baseUi.getReceiverId();
        Model model = baseUi.getModel();
        if (model != null && model.dataStore.isEmpty(receiverId)) {
            // The activity's application must be an `ApiApplication`; otherwise this cast throws
            // `ClassCastException`. The count is per receiver id, so requests of other screens are
            // not counted.
            if (((ApiApplication) baseUi.getBaseActivity().getApplication()).getBus().getPendingRequestCount(baseUi.getReceiverId()) > 0) {
                return true;
            }

            // Each child is checked with the same rules, including its own child fragments, and
            // the loop returns on the first child that reports pending work. The null check guards
            // against a missing list.
            List<Fragment> fragments = baseUi.getFragmentManager2().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof BaseUi) {
                        if (hasPendingRequests((BaseUi) fragment)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Reads back the `Retryable` that `showRetryableError` stored under the fixed key. The tags
     * here must match the ones `showRetryableError` uses, or no branch runs. Nothing happens when
     * the screen has no in-memory group, when the tag is neither one, or when no `Retryable` is
     * stored. The entry is not removed here, so it stays until it is overwritten.
     */
    public static void handleRetryDialogResult(BaseUi baseUi, String tag, MessageDialogFragment.Result result) {

        InMemoryDataStore.Group group = baseUi.getInMemoryGroup();

        if (group != null) {
            if ("util-dialog-retry".equals(tag)) {
                Retryable retryable = group.get(Retryable.class, "util-data-retryable");
                if (retryable == null) {
                    return;
                }

                // For the retry tag, a positive click calls `onRetryFailed`, and any other result,
                // such as the cancel button, calls `onRetry`.
                if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                    retryable.onRetryFailed(baseUi);
                } else {
                    retryable.onRetry(baseUi);
                }
            } else if ("util-dialog-noretry".equals(tag)) {
                Retryable retryable = group.get(Retryable.class, "util-data-retryable");
                if (retryable == null) {
                    return;
                }

                // For the no-retry tag, every result calls `onRetry`.
                retryable.onRetry(baseUi);
            }
        }
    }

    public static void showInfoDialogWithTitle(BaseUi baseUi, String tag, int title, int message) {
        // Shows the info icon with `b3` in the positive slot and `f` in the negative slot, with 0
        // in the slot between them.
        MessageDialogFragment.showDialogFromResources(baseUi, tag, android.R.drawable.ic_dialog_info, title, message, R.string.b3, 0, R.string.f);
    }

    public static void showInfoDialogWithButtons(BaseUi baseUi, String tag, int title, int message, int positiveButton, int negativeButton) {
        // Same layout as `showInfoDialogWithTitle`, but the caller picks both button resources.
        MessageDialogFragment.showDialogFromResources(baseUi, tag, android.R.drawable.ic_dialog_info, title, message, positiveButton, 0, negativeButton);
    }

    public static void showInfoDialogWithButton(BaseUi baseUi, String tag, CharSequence title, CharSequence message) {
        // Text variant of `showInfoDialogWithTitle`: title and message are given directly, and the
        // `b3` and `f` labels are resolved here with `getText`.
        MessageDialogFragment.showDialog(baseUi, tag, android.R.drawable.ic_dialog_info, title, message, baseUi.getContext2().getText(R.string.b3), null, baseUi.getContext2().getText(R.string.f));
    }

    public static void showDialogWithOptions(BaseUi baseUi, String tag, int title, int message, int positiveButtonText, boolean isCancelable) {
        // Shows no icon and only the positive button. Both trailing flags receive `isCancelable`,
        // and the flag before them is always false.
        MessageDialogFragment.showDialogFromResourcesWithAllFlags(baseUi, tag, 0, title, message, positiveButtonText, 0, 0, false, isCancelable, isCancelable);
    }

    public static void showAlertDialog(BaseUi baseUi, String tag, int message) {
        // Always uses the alert icon, the `Z2` title and a single `b3` button; only the message
        // varies.
        MessageDialogFragment.showDialogFromResources(baseUi, tag, android.R.drawable.ic_dialog_alert, R.string.Z2, message, R.string.b3, 0, 0);
    }

    public static void showErrorDialog(BaseUi baseUi, String tag, Exception exception) {
        // Uses the `q8` label rather than `b3` for the only button.
        showErrorDialogWithOptions(baseUi, tag, exception, false);
    }

    public static void showErrorDialogWithOptions(BaseUi baseUi, String tag, Exception exception, boolean positiveLabelOk) {
        // The message comes from `getErrorMessage`, so wrapper unwrapping and code mapping apply
        // here as well.
        CharSequence message = getErrorMessage(baseUi, exception);
        // True picks the `b3` label and false picks `q8`; neither a neutral nor a negative button
        // is shown.
        CharSequence positiveButton = positiveLabelOk ? baseUi.getContext2().getText(R.string.b3) : baseUi.getContext2().getText(com.jalvera.R.string.q8);
        MessageDialogFragment.showDialog(baseUi, tag, android.R.drawable.ic_dialog_alert, baseUi.getContext2().getText(R.string.Z2), message, positiveButton, null, null);
    }

    public static void showInfoDialogWithMessageId(BaseUi baseUi, String tag, int title, int message) {
        // Single `b3` button with the info icon; both title and message are resource ids.
        MessageDialogFragment.showDialogFromResources(baseUi, tag, android.R.drawable.ic_dialog_info, title, message, R.string.b3, 0, 0);
    }
    public static void showInfoDialogWithText(BaseUi baseUi, String tag, CharSequence title, CharSequence message) {
        // Text variant of `showInfoDialogWithMessageId`, with the same single `b3` button.
        MessageDialogFragment.showDialog(baseUi, tag, android.R.drawable.ic_dialog_info, title, message, baseUi.getContext2().getText(R.string.b3), null, null);
    }

    public static void showListDialog(BaseUi baseUi, String tag, CharSequence title, ImmutableList simpleDialogAdapterItems) {
        // Used for Guava immutable lists; `showListDialogFromList` below covers plain lists.
        ListDialogFragment.showImmutableListDialog(baseUi, tag, android.R.drawable.ic_dialog_info, title, simpleDialogAdapterItems);
    }

    public static void showListDialogFromList(BaseUi baseUi, String tag, CharSequence title, List simpleDialogAdapterItems) {
        ListDialogFragment.showListDialog(baseUi, tag, android.R.drawable.ic_dialog_info, title, simpleDialogAdapterItems);
    }

    public static void showProgressDialog(BaseUi baseUi, String tag) {
        // Tag the dialog here with the same tag later passed to `dismissProgressDialog`.
        ProgressDialogFragment.showProgress(baseUi, tag);
    }

    public static void showRetryableError(BaseUi baseUi, Retryable retryable, boolean noRetry, boolean cancelable) {
        // Nothing is stored or shown when the screen has no in-memory group.
        InMemoryDataStore.Group group = baseUi.getInMemoryGroup();
        if (group != null) {
            // The `Retryable` is stored before the dialog is shown, so `handleRetryDialogResult`
            // can find it when a result arrives. A later call overwrites the earlier one under the
            // same key.
            group.put(Retryable.class, "util-data-retryable", retryable);

            // The dialog message is built from the exception carried by the `Retryable` itself.
            Exception exception = retryable.getException();

            if (!noRetry) {
                // The retry tag makes `handleRetryDialogResult` choose between `onRetryFailed` and
                // `onRetry` depending on the button pressed.
                showRetryDialog(baseUi, "util-dialog-retry", exception, cancelable);
            } else {
                // The no-retry tag makes `handleRetryDialogResult` call `onRetry` whatever the
                // result. Here `cancelable` only picks the button label (`b3` or `q8`).
                showErrorDialogWithOptions(baseUi, "util-dialog-noretry", exception, cancelable);
            }
        }
    }

    public static void showRetryDialog(BaseUi baseUi, String tag, Exception exception, boolean cancelable) {
        Resources resources = baseUi.getContext2().getResources();

        // True labels the negative button `J3`, false labels it `c`; either way the button is
        // shown.
        String cancelButton = resources.getString(cancelable ? com.jalvera.R.string.J3 : R.string.c);
        // The message keeps its `CharSequence` styling, while the title and button labels come
        // from `getString` as plain strings.
        CharSequence message = getErrorMessage(baseUi, exception);

        // Shows no icon, `K8` in the positive slot and the cancel label in the negative slot, with
        // no middle button.
        MessageDialogFragment.showDialog(baseUi, tag, 0, resources.getString(R.string.Z2), message, resources.getString(com.jalvera.R.string.K8), null, cancelButton);
    }

    /** Handles the result of the dialogs these utilities show (the retry dialogs). */
    public static void handleDialogResult(BaseUi baseUi, String tag, MessageDialogFragment.Result result) {
        // Screens can forward every dialog result here, since results with other tags are ignored
        // inside `handleRetryDialogResult`.
        handleRetryDialogResult(baseUi, tag, result);
    }

    public static void showExceptionDialog(BaseUi baseUi, String tag, Exception exception) {
        // Alias that shows the error dialog with the `q8` button label.
        showErrorDialog(baseUi, tag, exception);
    }

    public static void handleException(BaseUi baseUi, String tag, Exception exception) {
        // Only displays the error; the exception is not rethrown or otherwise recorded here.
        showErrorDialog(baseUi, tag, exception);
    }

    public static void showMessageDialog(BaseUi baseUi, String tag, int message) {
        // Alert-style variant with the fixed `Z2` title and alert icon.
        showAlertDialog(baseUi, tag, message);
    }

    public static void showMessageDialog(BaseUi baseUi, String tag, int title, int message) {
        // Info-style variant with a resource title and a single `b3` button.
        showInfoDialogWithMessageId(baseUi, tag, title, message);
    }

    public static void showMessageDialog(BaseUi baseUi, String tag, CharSequence title, CharSequence message) {
        // Same dialog as `showInfoDialog` below: a single `b3` button and no negative button.
        showInfoDialogWithText(baseUi, tag, title, message);
    }

    public static void showInfoDialog(BaseUi baseUi, String tag, CharSequence title, CharSequence message) {
        showInfoDialogWithText(baseUi, tag, title, message);
    }

    public static void showDialog(BaseUi baseUi, String tag, CharSequence title, CharSequence message) {
        // Unlike `showInfoDialog`, this adds the `f` negative button next to `b3`.
        showInfoDialogWithButton(baseUi, tag, title, message);
    }

    /** A question with its own positive and negative buttons. */
    public static void showConfirmationDialog(BaseUi baseUi, String tag, int title, int message, int positiveButton, int negativeButton) {
        // Both button ids go to the dialog unchanged; a 0 id is passed through the same way.
        showInfoDialogWithButtons(baseUi, tag, title, message, positiveButton, negativeButton);
    }

    /** A question with the default positive and negative buttons. */
    public static void showConfirmDialog(BaseUi baseUi, String tag, int title, int message) {
        // The buttons used are `b3` and `f`, set in `showInfoDialogWithTitle`.
        showInfoDialogWithTitle(baseUi, tag, title, message);
    }

    public static void showSelectionDialog(BaseUi baseUi, String tag, CharSequence title, ImmutableList items) {
        // Alias for the immutable-list dialog.
        showListDialog(baseUi, tag, title, items);
    }

    public static void showOptionsDialog(BaseUi baseUi, String tag, CharSequence title, List items) {
        // The only alias here that takes a plain `List`; it goes through
        // `ListDialogFragment.showListDialog`.
        showListDialogFromList(baseUi, tag, title, items);
    }

    public static void showOptionsBottomSheet(BaseUi baseUi, String tag, CharSequence title, ImmutableList items) {
        // Despite the name, it shows the same list dialog as `showSelectionDialog`.
        showListDialog(baseUi, tag, title, items);
    }

    public static void showOperationsDialog(BaseUi baseUi, String tag, CharSequence title, ImmutableList items) {
        // Another alias of the same immutable-list dialog.
        showListDialog(baseUi, tag, title, items);
    }

    /** Dismisses the dialog shown under the tag, if it is still shown. */
    public static void dismissDialog(BaseUi baseUi, String tag) {
        // Works for any `DialogFragment` under the tag, progress dialogs included. A missing tag
        // yields null and nothing happens.
        Fragment fragment = baseUi.getFragmentManager2().findFragmentByTag(tag);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /** Whether the device has a network that can reach the internet. */
    public static boolean hasNetworkConnection(BaseUi baseUi) {
        // `getSystemService` can return null; that case is reported as no connection, not as an
        // exception.
        ConnectivityManager manager = (ConnectivityManager) baseUi.getContext2().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network, no capabilities are found and the result is false. The check
        // asks only whether the network declares internet capability, not whether a server
        // actually answers.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
