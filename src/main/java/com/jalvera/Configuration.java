/*
 * Holds fixed lookup data: a map from string keys to lists of drawable resource ids, a few id
 * constants, and hard-coded town lists. The map is built once, when the class is first loaded, and
 * four lookup methods read it. The drawer lookup adds a drawer_ prefix to its key. The category
 * lookup uses the icon name or the lowercased title as it stands. The two brand lookups lowercase
 * and hyphenate a brand name, then read index 0 or index 1 of the list. Each lookup returns the
 * caller's default id when nothing matches, and the town methods build new immutable lists on
 * every call.
 */
package com.jalvera;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.location.town.Town;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, so callers use it without an instance. Every lookup reads the single
 * iconResourceMap field, which the class initializer fills before any static method can run.
 */
public final class Configuration {


    /**
     * Holds null rather than an empty array, so any code that reads it must check for null before
     * using its length or iterating.
     */
    public static final String[] reservedStrings = null;

    /** Ad test device ids; none in this build. */
    public static final String[] testDeviceIds = null;

    /**
     * Ikon resources
     */
    public static final ImmutableMap<String, List<Integer>> iconResourceMap = createIconResourceMap();

    /**
     * Immutable, so callers cannot add or remove ids at run time. Any change to this set of ids
     * has to be made here.
     */
    public static final ImmutableList<String> categoryIds = ImmutableList.of("2002", "4");

    /**
     * Holds a single id. It is an immutable list like categoryIds, so callers can iterate it the
     * same way.
     */
    public static final ImmutableList<String> defaultFilterIds = ImmutableList.of("100");

    /**
     * Stores the decimal text of the int, "88854", as a String, matching the string ids held in
     * the lists above.
     */
    public static final String defaultCategoryId = String.valueOf(88854);

    /**
     * Builds a fresh map on every call, but the lookups read only the cached iconResourceMap
     * field, so calling this again does not change their results. Drawer keys map to one-element
     * lists. Brand keys usually map to two ids: index 0 is read by getBrandIconRes and
     * getCategoryIconRes, and index 1 by getBrandSecondIconRes. The returned ImmutableMap keeps
     * insertion order when iterated.
     */
    public static ImmutableMap<String, List<Integer>> createIconResourceMap() {

        //Config categrories
        ImmutableMap.Builder<String, List<Integer>> builder = ImmutableMap.builder();
        // Drawer keys keep their mixed case after the drawer_ prefix, for example
        // drawer_realEstate. getDrawerIconRes appends the raw icon name, so an icon name must
        // match this suffix exactly, case included, to hit one of these entries.
        builder.put("drawer_realEstate", ImmutableList.of(R.drawable.U));
        builder.put("drawer_vehicles", ImmutableList.of(R.drawable.Y));
        builder.put("drawer_spare", ImmutableList.of(R.drawable.X));
        builder.put("drawer_shopping", ImmutableList.of(R.drawable.W));
        builder.put("drawer_industrialAndHeavyEquipment", ImmutableList.of(R.drawable.S));
        builder.put("drawer_services", ImmutableList.of(R.drawable.V));
        builder.put("drawer_career", ImmutableList.of(R.drawable.Q));
        builder.put("drawer_petsAndLivestock", ImmutableList.of(R.drawable.T));
        builder.put("drawer_privateTutor", ImmutableList.of(R.drawable.R));
        builder.put("drawer_companion", ImmutableList.of(R.drawable.Z));

        //Config drawer
        builder.put("drawer_FireSale", ImmutableList.of(R.drawable.b0));
        // These drawer entries also hold a single id each, so only index 0 exists. A caller that
        // asked for a second icon under these keys would get its default back.
        builder.put("drawer_Markdown", ImmutableList.of(R.drawable.c0));
        builder.put("drawer_Last48Hours", ImmutableList.of(R.drawable.d0));

        // From here on, the keys are lowercase names and the drawables come from the feature
        // module's R class rather than this package's R. getBrandIconRes and getBrandSecondIconRes
        // look the keys up after lowercasing the brand name and turning spaces into hyphens, so a
        // key must already be in that form to be found that way.
        builder.put("acura", ImmutableList.of(com.jalvera.common.feature.R.drawable.a, com.jalvera.common.feature.R.drawable.b));
        builder.put("alfa-romeo", ImmutableList.of(com.jalvera.common.feature.R.drawable.e, com.jalvera.common.feature.R.drawable.f));
        builder.put("anadol", ImmutableList.of(com.jalvera.common.feature.R.drawable.i, com.jalvera.common.feature.R.drawable.j));
        builder.put("aro", ImmutableList.of(com.jalvera.common.feature.R.drawable.k, com.jalvera.common.feature.R.drawable.l));
        builder.put("arora", ImmutableList.of(com.jalvera.common.feature.R.drawable.m, com.jalvera.common.feature.R.drawable.n));
        builder.put("aston-martin", ImmutableList.of(com.jalvera.common.feature.R.drawable.s, com.jalvera.common.feature.R.drawable.t));
        builder.put("audi", ImmutableList.of(com.jalvera.common.feature.R.drawable.u, com.jalvera.common.feature.R.drawable.v));
        builder.put("bentley", ImmutableList.of(com.jalvera.common.feature.R.drawable.x, com.jalvera.common.feature.R.drawable.y));
        builder.put("bmw", ImmutableList.of(com.jalvera.common.feature.R.drawable.C, com.jalvera.common.feature.R.drawable.D));
        builder.put("brilliance", ImmutableList.of(com.jalvera.common.feature.R.drawable.E, com.jalvera.common.feature.R.drawable.F));
        builder.put("bugatti", ImmutableList.of(com.jalvera.common.feature.R.drawable.G, com.jalvera.common.feature.R.drawable.H));
        builder.put("buick", ImmutableList.of(com.jalvera.common.feature.R.drawable.I, com.jalvera.common.feature.R.drawable.J));
        builder.put("cadillac", ImmutableList.of(com.jalvera.common.feature.R.drawable.M, com.jalvera.common.feature.R.drawable.N));
        builder.put("caterham", ImmutableList.of(com.jalvera.common.feature.R.drawable.O, com.jalvera.common.feature.R.drawable.P));
        builder.put("cenntro", ImmutableList.of(com.jalvera.common.feature.R.drawable.Q, com.jalvera.common.feature.R.drawable.R));
        builder.put("chery", ImmutableList.of(com.jalvera.common.feature.R.drawable.S, com.jalvera.common.feature.R.drawable.T));
        builder.put("chevrolet", ImmutableList.of(com.jalvera.common.feature.R.drawable.U, com.jalvera.common.feature.R.drawable.V));
        builder.put("chrysler", ImmutableList.of(com.jalvera.common.feature.R.drawable.W, com.jalvera.common.feature.R.drawable.X));
        builder.put("citroen", ImmutableList.of(com.jalvera.common.feature.R.drawable.Y, com.jalvera.common.feature.R.drawable.Z));
        builder.put("citroën", ImmutableList.of(com.jalvera.common.feature.R.drawable.Y, com.jalvera.common.feature.R.drawable.Z));
        builder.put("coda", ImmutableList.of(com.jalvera.common.feature.R.drawable.b0, com.jalvera.common.feature.R.drawable.c0));
        builder.put("dacia", ImmutableList.of(com.jalvera.common.feature.R.drawable.f0, com.jalvera.common.feature.R.drawable.g0));
        builder.put("daewoo", ImmutableList.of(com.jalvera.common.feature.R.drawable.h0, com.jalvera.common.feature.R.drawable.i0));
        builder.put("daihatsu", ImmutableList.of(com.jalvera.common.feature.R.drawable.j0, com.jalvera.common.feature.R.drawable.k0));
        builder.put("dsautomobiles", ImmutableList.of(com.jalvera.common.feature.R.drawable.u0, com.jalvera.common.feature.R.drawable.v0));
        builder.put("ds-automobiles", ImmutableList.of(com.jalvera.common.feature.R.drawable.u0, com.jalvera.common.feature.R.drawable.v0));
        builder.put("dfm", ImmutableList.of(com.jalvera.common.feature.R.drawable.l0, com.jalvera.common.feature.R.drawable.m0));
        builder.put("dodge", ImmutableList.of(com.jalvera.common.feature.R.drawable.p0, com.jalvera.common.feature.R.drawable.q0));
        builder.put("eagle", ImmutableList.of(com.jalvera.common.feature.R.drawable.w0, com.jalvera.common.feature.R.drawable.x0));
        builder.put("etox", ImmutableList.of(com.jalvera.common.feature.R.drawable.B0, com.jalvera.common.feature.R.drawable.C0));
        builder.put("ferrari", ImmutableList.of(com.jalvera.common.feature.R.drawable.H0, com.jalvera.common.feature.R.drawable.I0));
        builder.put("fiat", ImmutableList.of(com.jalvera.common.feature.R.drawable.L0, com.jalvera.common.feature.R.drawable.M0));
        builder.put("fisker", ImmutableList.of(com.jalvera.common.feature.R.drawable.N0, com.jalvera.common.feature.R.drawable.O0));
        builder.put("ford", ImmutableList.of(com.jalvera.common.feature.R.drawable.P0, com.jalvera.common.feature.R.drawable.Q0));
        builder.put("gaz", ImmutableList.of(com.jalvera.common.feature.R.drawable.S0, com.jalvera.common.feature.R.drawable.T0));
        builder.put("geely", ImmutableList.of(com.jalvera.common.feature.R.drawable.U0, com.jalvera.common.feature.R.drawable.V0));
        builder.put("gmc", ImmutableList.of(com.jalvera.common.feature.R.drawable.W0, com.jalvera.common.feature.R.drawable.X0));
        builder.put("gumpert", ImmutableList.of(com.jalvera.common.feature.R.drawable.Y0, com.jalvera.common.feature.R.drawable.Z0));
        builder.put("hennessey", ImmutableList.of(com.jalvera.common.feature.R.drawable.a1, com.jalvera.common.feature.R.drawable.b1));
        builder.put("honda", ImmutableList.of(com.jalvera.common.feature.R.drawable.d1, com.jalvera.common.feature.R.drawable.e1));
        builder.put("hummer", ImmutableList.of(com.jalvera.common.feature.R.drawable.h1, com.jalvera.common.feature.R.drawable.i1));
        builder.put("hyundai", ImmutableList.of(com.jalvera.common.feature.R.drawable.j1, com.jalvera.common.feature.R.drawable.k1));
        builder.put("ikco", ImmutableList.of(com.jalvera.common.feature.R.drawable.l1, com.jalvera.common.feature.R.drawable.m1));
        builder.put("infiniti", ImmutableList.of(com.jalvera.common.feature.R.drawable.n1, com.jalvera.common.feature.R.drawable.o1));
        builder.put("isuzu", ImmutableList.of(com.jalvera.common.feature.R.drawable.r1, com.jalvera.common.feature.R.drawable.s1));
        builder.put("ısuzu", ImmutableList.of(com.jalvera.common.feature.R.drawable.r1, com.jalvera.common.feature.R.drawable.s1));
        builder.put("iveco", ImmutableList.of(com.jalvera.common.feature.R.drawable.t1, com.jalvera.common.feature.R.drawable.u1));
        builder.put("jac", ImmutableList.of(com.jalvera.common.feature.R.drawable.v1, com.jalvera.common.feature.R.drawable.w1));
        builder.put("jaguar", ImmutableList.of(com.jalvera.common.feature.R.drawable.x1, com.jalvera.common.feature.R.drawable.y1));
        builder.put("jeep", ImmutableList.of(com.jalvera.common.feature.R.drawable.z1, com.jalvera.common.feature.R.drawable.A1));
        builder.put("jinpeng", ImmutableList.of(com.jalvera.common.feature.R.drawable.D1, com.jalvera.common.feature.R.drawable.E1));
        builder.put("joyce", ImmutableList.of(com.jalvera.common.feature.R.drawable.F1, com.jalvera.common.feature.R.drawable.G1));
        builder.put("kia", ImmutableList.of(com.jalvera.common.feature.R.drawable.H1, com.jalvera.common.feature.R.drawable.I1));
        builder.put("koenigsegg", ImmutableList.of(com.jalvera.common.feature.R.drawable.J1, com.jalvera.common.feature.R.drawable.K1));
        builder.put("kral", ImmutableList.of(com.jalvera.common.feature.R.drawable.L1, com.jalvera.common.feature.R.drawable.M1));
        builder.put("kuba", ImmutableList.of(com.jalvera.common.feature.R.drawable.N1, com.jalvera.common.feature.R.drawable.O1));
        builder.put("lada", ImmutableList.of(com.jalvera.common.feature.R.drawable.P1, com.jalvera.common.feature.R.drawable.Q1));
        builder.put("lamborghini", ImmutableList.of(com.jalvera.common.feature.R.drawable.R1, com.jalvera.common.feature.R.drawable.S1));
        builder.put("lancia", ImmutableList.of(com.jalvera.common.feature.R.drawable.T1, com.jalvera.common.feature.R.drawable.U1));
        builder.put("land-rover", ImmutableList.of(com.jalvera.common.feature.R.drawable.V1, com.jalvera.common.feature.R.drawable.W1));
        builder.put("lexus", ImmutableList.of(com.jalvera.common.feature.R.drawable.b2, com.jalvera.common.feature.R.drawable.c2));
        builder.put("ligier", ImmutableList.of(com.jalvera.common.feature.R.drawable.d2, com.jalvera.common.feature.R.drawable.e2));
        builder.put("lincoln", ImmutableList.of(com.jalvera.common.feature.R.drawable.f2, com.jalvera.common.feature.R.drawable.g2));
        builder.put("lotus", ImmutableList.of(com.jalvera.common.feature.R.drawable.h2, com.jalvera.common.feature.R.drawable.i2));
        builder.put("mahindra", ImmutableList.of(com.jalvera.common.feature.R.drawable.j2, com.jalvera.common.feature.R.drawable.k2));
        builder.put("marcos", ImmutableList.of(com.jalvera.common.feature.R.drawable.l2, com.jalvera.common.feature.R.drawable.m2));
        builder.put("maserati", ImmutableList.of(com.jalvera.common.feature.R.drawable.n2, com.jalvera.common.feature.R.drawable.o2));
        builder.put("maxus", ImmutableList.of(com.jalvera.common.feature.R.drawable.p2, com.jalvera.common.feature.R.drawable.q2));
        builder.put("maybach", ImmutableList.of(com.jalvera.common.feature.R.drawable.r2, com.jalvera.common.feature.R.drawable.s2));
        builder.put("mazda", ImmutableList.of(com.jalvera.common.feature.R.drawable.t2, com.jalvera.common.feature.R.drawable.u2));
        builder.put("mclaren", ImmutableList.of(com.jalvera.common.feature.R.drawable.v2, com.jalvera.common.feature.R.drawable.w2));
        builder.put("mercedes-benz", ImmutableList.of(com.jalvera.common.feature.R.drawable.x2, com.jalvera.common.feature.R.drawable.y2));
        builder.put("mercedes - benz", ImmutableList.of(com.jalvera.common.feature.R.drawable.x2, com.jalvera.common.feature.R.drawable.y2));
        builder.put("mercury", ImmutableList.of(com.jalvera.common.feature.R.drawable.z2, com.jalvera.common.feature.R.drawable.A2));
        builder.put("metrocab", ImmutableList.of(com.jalvera.common.feature.R.drawable.B2, com.jalvera.common.feature.R.drawable.C2));
        builder.put("mg", ImmutableList.of(com.jalvera.common.feature.R.drawable.D2, com.jalvera.common.feature.R.drawable.E2));
        builder.put("mini", ImmutableList.of(com.jalvera.common.feature.R.drawable.H2, com.jalvera.common.feature.R.drawable.I2));
        builder.put("mitsubishi", ImmutableList.of(com.jalvera.common.feature.R.drawable.J2, com.jalvera.common.feature.R.drawable.K2));
        builder.put("morgan", ImmutableList.of(com.jalvera.common.feature.R.drawable.M2, com.jalvera.common.feature.R.drawable.N2));
        builder.put("moskwitsch", ImmutableList.of(com.jalvera.common.feature.R.drawable.O2, com.jalvera.common.feature.R.drawable.P2));
        builder.put("niğmer", ImmutableList.of(com.jalvera.common.feature.R.drawable.S2, com.jalvera.common.feature.R.drawable.T2));
        builder.put("nissan", ImmutableList.of(com.jalvera.common.feature.R.drawable.U2, com.jalvera.common.feature.R.drawable.V2));
        builder.put("nologo", ImmutableList.of(com.jalvera.common.feature.R.drawable.W2, com.jalvera.common.feature.R.drawable.X2));
        builder.put("oldsmobile", ImmutableList.of(com.jalvera.common.feature.R.drawable.Y2, com.jalvera.common.feature.R.drawable.Z2));
        builder.put("oltcit", ImmutableList.of(com.jalvera.common.feature.R.drawable.a3, com.jalvera.common.feature.R.drawable.b3));
        builder.put("opel", ImmutableList.of(com.jalvera.common.feature.R.drawable.c3, com.jalvera.common.feature.R.drawable.d3));
        builder.put("pagani", ImmutableList.of(com.jalvera.common.feature.R.drawable.e3, com.jalvera.common.feature.R.drawable.f3));
        builder.put("peugeot", ImmutableList.of(com.jalvera.common.feature.R.drawable.j3, com.jalvera.common.feature.R.drawable.k3));
        builder.put("plymouth", ImmutableList.of(com.jalvera.common.feature.R.drawable.l3, com.jalvera.common.feature.R.drawable.m3));
        builder.put("pontiac", ImmutableList.of(com.jalvera.common.feature.R.drawable.n3, com.jalvera.common.feature.R.drawable.o3));
        builder.put("porsche", ImmutableList.of(com.jalvera.common.feature.R.drawable.p3, com.jalvera.common.feature.R.drawable.q3));
        builder.put("proton", ImmutableList.of(com.jalvera.common.feature.R.drawable.r3, com.jalvera.common.feature.R.drawable.s3));
        builder.put("rainwoll", ImmutableList.of(com.jalvera.common.feature.R.drawable.v3, com.jalvera.common.feature.R.drawable.w3));
        builder.put("relive", ImmutableList.of(com.jalvera.common.feature.R.drawable.z3, com.jalvera.common.feature.R.drawable.A3));
        builder.put("renault", ImmutableList.of(com.jalvera.common.feature.R.drawable.B3, com.jalvera.common.feature.R.drawable.C3));
        // Holds only one id, so getBrandSecondIconRes fails its size() > 1 test for this key and
        // returns the caller's default, while getBrandIconRes still returns this id.
        builder.put("rks", ImmutableList.of(com.jalvera.common.feature.R.drawable.F3));
        builder.put("rolls-royce", ImmutableList.of(com.jalvera.common.feature.R.drawable.G3, com.jalvera.common.feature.R.drawable.H3));
        builder.put("rover", ImmutableList.of(com.jalvera.common.feature.R.drawable.I3, com.jalvera.common.feature.R.drawable.J3));
        builder.put("saab", ImmutableList.of(com.jalvera.common.feature.R.drawable.K3, com.jalvera.common.feature.R.drawable.L3));
        builder.put("samil", ImmutableList.of(com.jalvera.common.feature.R.drawable.M3, com.jalvera.common.feature.R.drawable.N3));
        builder.put("sceo", ImmutableList.of(com.jalvera.common.feature.R.drawable.Z3, com.jalvera.common.feature.R.drawable.a4));
        builder.put("scion", ImmutableList.of(com.jalvera.common.feature.R.drawable.P3, com.jalvera.common.feature.R.drawable.Q3));
        builder.put("seat", ImmutableList.of(com.jalvera.common.feature.R.drawable.R3, com.jalvera.common.feature.R.drawable.S3));
        builder.put("shuanghuan", ImmutableList.of(com.jalvera.common.feature.R.drawable.Z3, com.jalvera.common.feature.R.drawable.a4));
        builder.put("skoda", ImmutableList.of(com.jalvera.common.feature.R.drawable.b4, com.jalvera.common.feature.R.drawable.c4));
        builder.put("smart", ImmutableList.of(com.jalvera.common.feature.R.drawable.f4, com.jalvera.common.feature.R.drawable.g4));
        builder.put("spectre", ImmutableList.of(com.jalvera.common.feature.R.drawable.h4, com.jalvera.common.feature.R.drawable.i4));
        builder.put("spyker", ImmutableList.of(com.jalvera.common.feature.R.drawable.j4, com.jalvera.common.feature.R.drawable.k4));
        builder.put("ssangyong", ImmutableList.of(com.jalvera.common.feature.R.drawable.l4, com.jalvera.common.feature.R.drawable.m4));
        builder.put("subaru", ImmutableList.of(com.jalvera.common.feature.R.drawable.o4, com.jalvera.common.feature.R.drawable.p4));
        builder.put("suzuki", ImmutableList.of(com.jalvera.common.feature.R.drawable.q4, com.jalvera.common.feature.R.drawable.r4));
        builder.put("tata", ImmutableList.of(com.jalvera.common.feature.R.drawable.u4, com.jalvera.common.feature.R.drawable.v4));
        builder.put("tesla", ImmutableList.of(com.jalvera.common.feature.R.drawable.A4, com.jalvera.common.feature.R.drawable.B4));
        builder.put("tofas", ImmutableList.of(com.jalvera.common.feature.R.drawable.C4, com.jalvera.common.feature.R.drawable.D4));
        builder.put("toyota", ImmutableList.of(com.jalvera.common.feature.R.drawable.G4, com.jalvera.common.feature.R.drawable.H4));
        builder.put("trabant", ImmutableList.of(com.jalvera.common.feature.R.drawable.I4, com.jalvera.common.feature.R.drawable.J4));
        builder.put("volkswagen", ImmutableList.of(com.jalvera.common.feature.R.drawable.L4, com.jalvera.common.feature.R.drawable.M4));
        builder.put("volvo", ImmutableList.of(com.jalvera.common.feature.R.drawable.P4, com.jalvera.common.feature.R.drawable.Q4));
        builder.put("wartburg", ImmutableList.of(com.jalvera.common.feature.R.drawable.U4, com.jalvera.common.feature.R.drawable.V4));
        builder.put("wiesmann", ImmutableList.of(com.jalvera.common.feature.R.drawable.W4, com.jalvera.common.feature.R.drawable.X4));


        builder.put("alpine", ImmutableList.of(com.jalvera.common.feature.R.drawable.g, com.jalvera.common.feature.R.drawable.h));
        builder.put("aion", ImmutableList.of(com.jalvera.common.feature.R.drawable.c, com.jalvera.common.feature.R.drawable.d));
        builder.put("byd", ImmutableList.of(com.jalvera.common.feature.R.drawable.K, com.jalvera.common.feature.R.drawable.L));
        builder.put("cupra", ImmutableList.of(com.jalvera.common.feature.R.drawable.d0, com.jalvera.common.feature.R.drawable.e0));
        builder.put("askam", ImmutableList.of(com.jalvera.common.feature.R.drawable.q, com.jalvera.common.feature.R.drawable.r));
        builder.put("bmc", ImmutableList.of(com.jalvera.common.feature.R.drawable.A, com.jalvera.common.feature.R.drawable.B));
        builder.put("dfsk", ImmutableList.of(com.jalvera.common.feature.R.drawable.n0, com.jalvera.common.feature.R.drawable.o0));
        builder.put("faw", ImmutableList.of(com.jalvera.common.feature.R.drawable.F0, com.jalvera.common.feature.R.drawable.G0));
        builder.put("ldv", ImmutableList.of(com.jalvera.common.feature.R.drawable.X1, com.jalvera.common.feature.R.drawable.Y1));
        builder.put("temsa", ImmutableList.of(com.jalvera.common.feature.R.drawable.y4, com.jalvera.common.feature.R.drawable.z4));
        builder.put("leapmotor", ImmutableList.of(com.jalvera.common.feature.R.drawable.Z1, com.jalvera.common.feature.R.drawable.a2));
        builder.put("micro", ImmutableList.of(com.jalvera.common.feature.R.drawable.F2, com.jalvera.common.feature.R.drawable.G2));
        builder.put("skywell", ImmutableList.of(com.jalvera.common.feature.R.drawable.d4, com.jalvera.common.feature.R.drawable.e4));
        builder.put("xev", ImmutableList.of(com.jalvera.common.feature.R.drawable.Y4, com.jalvera.common.feature.R.drawable.Z4));
        builder.put("xpeng", ImmutableList.of(com.jalvera.common.feature.R.drawable.a5, com.jalvera.common.feature.R.drawable.b5));
        builder.put("volta", ImmutableList.of(com.jalvera.common.feature.R.drawable.N4, com.jalvera.common.feature.R.drawable.O4));
        builder.put("yuki", ImmutableList.of(com.jalvera.common.feature.R.drawable.e5, com.jalvera.common.feature.R.drawable.f5));
        // This key contains a space. The brand lookups turn spaces into hyphens before looking up,
        // so only a lookup that passes the string through unchanged, such as the title path of
        // getCategoryIconRes, can reach a key written like this.
        builder.put("regal raptor", ImmutableList.of(com.jalvera.common.feature.R.drawable.x3,  com.jalvera.common.feature.R.drawable.y3));
        builder.put("togg", ImmutableList.of(com.jalvera.common.feature.R.drawable.E4,  com.jalvera.common.feature.R.drawable.F4));

        builder.put("voyah", ImmutableList.of(com.jalvera.common.feature.R.drawable.R4,  com.jalvera.common.feature.R.drawable.S4));
        builder.put("zotye", ImmutableList.of(com.jalvera.common.feature.R.drawable.i5,  com.jalvera.common.feature.R.drawable.j5));
        builder.put("tazzari", ImmutableList.of(com.jalvera.common.feature.R.drawable.w4, com.jalvera.common.feature.R.drawable.x4));
        builder.put("jiayuan", ImmutableList.of(com.jalvera.common.feature.R.drawable.B1, com.jalvera.common.feature.R.drawable.C1));
        builder.put("hongqi", ImmutableList.of(com.jalvera.common.feature.R.drawable.f1, com.jalvera.common.feature.R.drawable.g1));
        builder.put("dongfeng", ImmutableList.of(com.jalvera.common.feature.R.drawable.r0, com.jalvera.common.feature.R.drawable.s0));
        builder.put("rezvani", ImmutableList.of(com.jalvera.common.feature.R.drawable.D3, com.jalvera.common.feature.R.drawable.E3));
        builder.put("swm", ImmutableList.of(com.jalvera.common.feature.R.drawable.s4, com.jalvera.common.feature.R.drawable.t4));
        builder.put("eli", ImmutableList.of(com.jalvera.common.feature.R.drawable.y0, com.jalvera.common.feature.R.drawable.z0));
        builder.put("seres", ImmutableList.of(com.jalvera.common.feature.R.drawable.W3, com.jalvera.common.feature.R.drawable.X3));
        builder.put("fest", ImmutableList.of(com.jalvera.common.feature.R.drawable.J0, com.jalvera.common.feature.R.drawable.K0));
        builder.put("zeekr", ImmutableList.of(com.jalvera.common.feature.R.drawable.g5, com.jalvera.common.feature.R.drawable.h5));

        builder.put("yudo", ImmutableList.of(com.jalvera.common.feature.R.drawable.c5, com.jalvera.common.feature.R.drawable.d5));
        builder.put("nieve", ImmutableList.of(com.jalvera.common.feature.R.drawable.Q2, com.jalvera.common.feature.R.drawable.R2));

        // Guava's build() rejects duplicate keys with an exception, and since this runs from a
        // static initializer the whole class would then fail to load. Any new put must therefore
        // use a key not already present above.
        return builder.build();

    }

    /**
     * Get drawer icon resource with name.
     * if resource match is not found return "defaultIconResId"
     *
     * @param category         : category object from category list
     * @param defaultIconResId : default icon
     * @return the icon resource id
     */
    public static int getDrawerIconRes(CategoryObject category, int defaultIconResId) {
        // A null category skips both lookups and falls straight through to the default at the end.
        // Other methods in this document do not throw on a null category.
        if (category != null) {
            String iconName = category.getIconName();

            // TextUtils.isEmpty treats null and "" alike. The key is "drawer_" plus the raw icon
            // name: the icon name "services" gives drawer_services and returns its single id. If
            // the icon name is set but no key matches, control still goes to the title fallback
            // below, because all three tests share one condition.
            if (!TextUtils.isEmpty(iconName) &&
                    Configuration.iconResourceMap.get("drawer_" + iconName) != null &&
                    Configuration.iconResourceMap.get("drawer_" + iconName).size() > 0) {
                // Reads index 0, the only element that drawer entries hold. The Integer is unboxed
                // on return.
                Integer selectedResource = Configuration.iconResourceMap.get("drawer_" + iconName).get(0);
                if (selectedResource != null) {
                    return selectedResource;
                } else {
                    return defaultIconResId;
                }
            } else {
                if (!TextUtils.isEmpty(category.getTitle()) &&
                        Configuration.iconResourceMap.get("drawer_" + category.getTitle().toLowerCase()) != null &&
                        Configuration.iconResourceMap.get("drawer_" + category.getTitle().toLowerCase()).size() > 0) {
                    Integer selectedResource = Configuration.iconResourceMap.get("drawer_" + category.getTitle().toLowerCase()).get(0);
                    if (selectedResource != null) {
                        return selectedResource;
                    }
                }
            }
        }

        // Reached when the category is null, when both the icon name and the title miss, or when a
        // matched entry's first element is null.
        return defaultIconResId;
    }

    /**
     * Get category icon resource with name.
     * if resource match is not found return "defaultIconResId"
     *
     * @param category         : category object from category list
     * @param defaultIconResId : default icon
     * @return the icon resource id
     */
    public static int getCategoryIconRes(CategoryObject category, int defaultIconResId) {

        // Uses the same null-category rule as getDrawerIconRes, but looks up keys with no drawer_
        // prefix, so it reaches the brand-style entries rather than the drawer ones.
        if (category != null) {
            String iconName = category.getIconName();

            // The test on the icon name alone chooses the path. A non-empty icon name that finds
            // no key returns the default without trying the title, unlike getDrawerIconRes, which
            // falls back to the title in that case.
            if (!ValidationUtilities.isNullOrEmpty(iconName)) {
                // The icon name is used exactly as given, without lowercasing or hyphenating, so
                // "Audi-like" capitalized names miss a lowercase key; a value such as "fiat" must
                // arrive already lowercase to match.
                if (Configuration.iconResourceMap.get(iconName) != null &&
                        Configuration.iconResourceMap.get(iconName).size() > 0) {
                    Integer selectedResource = Configuration.iconResourceMap.get(iconName).get(0);
                    if (selectedResource != null) {
                        return selectedResource;
                    }
                }
            } else {
                // Title path: the title is lowercased with Locale.ENGLISH, so the result does not
                // depend on the device locale. Spaces are kept, so a title of two words separated
                // by a space can only match a key that itself contains a space.
                if (!ValidationUtilities.isNullOrEmpty(category.getTitle()) &&
                        Configuration.iconResourceMap.get(category.getTitle().toLowerCase(Locale.ENGLISH)) != null &&
                        Configuration.iconResourceMap.get(category.getTitle().toLowerCase(Locale.ENGLISH)).size() > 0) {
                    Integer selectedResource = Configuration.iconResourceMap.get(category.getTitle().toLowerCase(Locale.ENGLISH)).get(0);
                    if (selectedResource != null) {
                        return selectedResource;
                    }
                }
            }
        }

        // Reached on a null category, on a miss in either path, or when the matched first element
        // is null.
        return defaultIconResId;
    }

    /**
     * Get Brand Image Id
     */
    public static int getBrandIconRes(String brandName, int defaultIconResId) {
        // brandName must not be null, because it is lowercased before any check runs. Lowercasing
        // uses Locale.ENGLISH, so under a Turkish locale "ISUZU" still becomes "isuzu" with a
        // dotted i. Spaces then become hyphens, so "Land Rover" gives "land-rover". The emptiness
        // check only catches an empty brandName.
        String brandKey = brandName.toLowerCase(Locale.ENGLISH).replace(" ", "-");
        if (!ValidationUtilities.isNullOrEmpty(brandKey) &&
                Configuration.iconResourceMap.get(brandKey) != null &&
                Configuration.iconResourceMap.get(brandKey).size() > 0) {
            // Index 0 is safe to read because the size() > 0 test in the same condition guarded
            // it. A brand written as "Foo Bar" becomes foo-bar. If no such key exists, the get
            // returns null, the condition fails, and the method returns the default.
            Integer selectedResource = Configuration.iconResourceMap.get(brandKey).get(0);
            if (selectedResource != null) {
                return selectedResource;
            }
        }

        // Reached on an empty key, an unknown brand, or a null first element. An unknown brand
        // never causes an exception here.
        return defaultIconResId;
    }

    /**
     * Derives the key exactly as getBrandIconRes does, so the same precondition applies: a null
     * brandName throws before any check runs. The only difference is that it reads the second id
     * of the list instead of the first.
     */
    public static int getBrandSecondIconRes(String brandName, int defaultIconResId) {
        String brandKey = brandName.toLowerCase(Locale.ENGLISH).replace(" ", "-");
        // The test needs size() > 1 so that index 1 exists. A key with a one-element list, such as
        // rks or any drawer_ key, falls through to the default instead of throwing an index
        // exception.
        if (!ValidationUtilities.isNullOrEmpty(brandKey) &&
                Configuration.iconResourceMap.get(brandKey) != null &&
                Configuration.iconResourceMap.get(brandKey).size() > 1) { // a second icon must exist
            // Despite its name, defaultResource holds the matched entry's second id, not the
            // caller's default. The caller's default is returned only at the end of the method.
            Integer defaultResource = Configuration.iconResourceMap.get(brandKey).get(1);
            if (defaultResource != null) {
                return defaultResource;
            }
        }

        // Returned on an empty key, on an unknown brand, for one-element entries, or when the
        // second element is null.
        return defaultIconResId;
    }

    /**
     * Returns 14 towns, each built from a string id and a display name, in Turkish alphabetical
     * order (Ç after C, Ş after S, Ü after U). A new list and new Town objects are made on every
     * call, so results from two calls are never the same instances.
     */
    public static ImmutableList<Town> getAsianSideTowns() {
        return ImmutableList.of(
                new Town("438", "Adalar"),
                new Town("447", "Ataşehir"),
                new Town("439", "Beykoz"),
                new Town("448", "Çekmeköy"),
                new Town("440", "Kadıköy"),
                new Town("441", "Kartal"),
                new Town("446", "Maltepe"),
                new Town("442", "Pendik"),
                new Town("449", "Sancaktepe"),
                new Town("454", "Sultanbeyli"),
                new Town("453", "Şile"),
                new Town("445", "Tuzla"),
                new Town("443", "Ümraniye"),
                new Town("444", "Üsküdar")
        );
    }

    /**
     * Returns 25 towns in the same Turkish alphabetical order and with the same rule of a fresh
     * list on each call. Together with the 14 ids above, these cover every id from 416 to 454
     * exactly once, with no id on both sides.
     */
    public static ImmutableList<Town> getEuropeanSideTowns() {
        return ImmutableList.of(
                new Town("420", "Arnavutköy"),
                new Town("429", "Avcılar"),
                new Town("432", "Bağcılar"),
                new Town("431", "Bahçelievler"),
                new Town("416", "Bakırköy"),
                new Town("434", "Başakşehir"),
                new Town("417", "Bayrampaşa"),
                new Town("418", "Beşiktaş"),
                new Town("435", "Beylikdüzü"),
                new Town("419", "Beyoğlu"),
                new Town("450", "Büyükçekmece"),
                new Town("451", "Çatalca"),
                new Town("433", "Esenler"),
                new Town("436", "Esenyurt"),
                new Town("421", "Eyüpsultan"),
                new Town("422", "Fatih"),
                new Town("423", "Gaziosmanpaşa"),
                new Town("430", "Güngören"),
                new Town("424", "Kağıthane"),
                new Town("425", "Küçükçekmece"),
                new Town("426", "Sarıyer"),
                new Town("452", "Silivri"),
                new Town("437", "Sultangazi"),
                new Town("427", "Şişli"),
                new Town("428", "Zeytinburnu"));
    }

    /**
     * Lists all 39 towns from the two methods above, merged and sorted by name rather than grouped
     * by side. The lists are kept in step by hand: a town added to or renamed in either side list
     * must be changed here as well, with the same id and name.
     */
    public static ImmutableList<Town> getAllTowns() {
        return ImmutableList.of(
                new Town("438", "Adalar"),
                new Town("420", "Arnavutköy"),
                new Town("447", "Ataşehir"),
                new Town("429", "Avcılar"),
                new Town("432", "Bağcılar"),
                new Town("431", "Bahçelievler"),
                new Town("416", "Bakırköy"),
                new Town("434", "Başakşehir"),
                new Town("417", "Bayrampaşa"),
                new Town("418", "Beşiktaş"),
                new Town("439", "Beykoz"),
                new Town("435", "Beylikdüzü"),
                new Town("419", "Beyoğlu"),
                new Town("450", "Büyükçekmece"),
                new Town("451", "Çatalca"),
                new Town("448", "Çekmeköy"),
                new Town("433", "Esenler"),
                new Town("436", "Esenyurt"),
                new Town("421", "Eyüpsultan"),
                new Town("422", "Fatih"),
                new Town("423", "Gaziosmanpaşa"),
                new Town("430", "Güngören"),
                new Town("440", "Kadıköy"),
                new Town("424", "Kağıthane"),
                new Town("441", "Kartal"),
                new Town("425", "Küçükçekmece"),
                new Town("446", "Maltepe"),
                new Town("442", "Pendik"),
                new Town("449", "Sancaktepe"),
                new Town("426", "Sarıyer"),
                new Town("452", "Silivri"),
                new Town("454", "Sultanbeyli"),
                new Town("437", "Sultangazi"),
                new Town("453", "Şile"),
                new Town("427", "Şişli"),
                new Town("445", "Tuzla"),
                new Town("443", "Ümraniye"),
                new Town("444", "Üsküdar"),
                new Town("428", "Zeytinburnu"));
    }
}
