package com.jalvera.app.main;

import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Every view-model entry is registered by hand in the put chain below. Edits must keep key,
 * provider field and expected-size hint consistent with each other.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Holds one Provider field per view-model entry. getHiltViewModelMap pairs each
   * LazyClassKeyProvider key with one of these fields. A field used in the map must not be null
   * when the map is built. When a view model is added, it needs a key in LazyClassKeyProvider, an
   * assigned Provider field here, and a matching put call. A key without a put is absent from the
   * map. A put without an assigned field fails when the map is built.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    // Maps each view-model class key to the provider that creates that view model.
    @Override
    public Map getHiltViewModelMap() {
      // Each call builds a new map; nothing here caches it. ImmutableMap.Builder rejects a null
      // key or value with a NullPointerException, so every provider field named below must be
      // assigned before this method runs. Keys must be distinct, because building an immutable map
      // from a builder that holds the same key twice fails. The 368 passed to
      // builderWithExpectedSize only presizes the builder's storage. If it differs from the number
      // of put calls, that costs capacity, not correctness. After adding or removing an entry,
      // update the hint so it stays close to the real count. LazyClassKeyMap.of wraps the result
      // so callers can look entries up by view-model class without this code naming each class
      // directly.
      return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(368)
          .put(LazyClassKeyProvider.l, e)
          .put(LazyClassKeyProvider.e4, f)
          .put(LazyClassKeyProvider.t5, g)
          .put(LazyClassKeyProvider.c2, l)
          .put(LazyClassKeyProvider.A, m)
          .put(LazyClassKeyProvider.Y, q)
          .put(LazyClassKeyProvider.I5, r)
          .put(LazyClassKeyProvider.x4, s)
          .put(LazyClassKeyProvider.Z3, x)
          .put(LazyClassKeyProvider.u5, y)
          .put(LazyClassKeyProvider.h3, z)
          .put(LazyClassKeyProvider.h5, A)
          .put(LazyClassKeyProvider.p3, B)
          .put(LazyClassKeyProvider.y2, I)
          .put(LazyClassKeyProvider.r0, U)
          .put(LazyClassKeyProvider.R3, Z)
          .put(LazyClassKeyProvider.i5, a0)
          .put(LazyClassKeyProvider.J, e0)
          .put(LazyClassKeyProvider.L, k0)
          .put(LazyClassKeyProvider.Z1, l0)
          .put(LazyClassKeyProvider.d, p0)
          .put(LazyClassKeyProvider.R, q0)
          .put(LazyClassKeyProvider.A5, r0)
          .put(LazyClassKeyProvider.r4, y0)
          .put(LazyClassKeyProvider.i1, z0)
          .put(LazyClassKeyProvider.U, A0)
          .put(LazyClassKeyProvider.u, B0)
          .put(LazyClassKeyProvider.Q1, H0)
          .put(LazyClassKeyProvider.M2, I0)
          .put(LazyClassKeyProvider.J4, K0)
          .put(LazyClassKeyProvider.p0, M0)
          .put(LazyClassKeyProvider.V0, N0)
          .put(LazyClassKeyProvider.S4, Q0)
          .put(LazyClassKeyProvider.X2, R0)
          .put(LazyClassKeyProvider.A2, S0)
          .put(LazyClassKeyProvider.T5, T0)
          .put(LazyClassKeyProvider.G4, U0)
          .put(LazyClassKeyProvider.N2, W0)
          .put(LazyClassKeyProvider.b6, X0)
          .put(LazyClassKeyProvider.C2, Y0)
          .put(LazyClassKeyProvider.l5, Z0)
          .put(LazyClassKeyProvider.n1, a1)
          .put(LazyClassKeyProvider.F3, b1)
          .put(LazyClassKeyProvider.n0, d1)
          .put(LazyClassKeyProvider.V3, e1)
          .put(LazyClassKeyProvider.k0, f1)
          .put(LazyClassKeyProvider.K4, g1)
          .put(LazyClassKeyProvider.R5, h1)
          .put(LazyClassKeyProvider.i3, m1)
          .put(LazyClassKeyProvider.Q0, o1)
          .put(LazyClassKeyProvider.J2, p1)
          .put(LazyClassKeyProvider.j1, t1)
          .put(LazyClassKeyProvider.y, w1)
          .put(LazyClassKeyProvider.r1, x1)
          .put(LazyClassKeyProvider.q0, y1)
          .put(LazyClassKeyProvider.e, z1)
          .put(LazyClassKeyProvider.H4, M1)
          .put(LazyClassKeyProvider.P2, N1)
          .put(LazyClassKeyProvider.b2, O1)
          .put(LazyClassKeyProvider.w0, P1)
          .put(LazyClassKeyProvider.R0, Q1)
          .put(LazyClassKeyProvider.U5, R1)
          .put(LazyClassKeyProvider.l0, S1)
          .put(LazyClassKeyProvider.L0, T1)
          .put(LazyClassKeyProvider.T2, U1)
          .put(LazyClassKeyProvider.C, V1)
          .put(LazyClassKeyProvider.q3, W1)
          .put(LazyClassKeyProvider.C5, X1)
          .put(LazyClassKeyProvider.O4, Y1)
          .put(LazyClassKeyProvider.j2, Z1)
          .put(LazyClassKeyProvider.v5, a2)
          .put(LazyClassKeyProvider.y0, b2)
          .put(LazyClassKeyProvider.q5, c2)
          .put(LazyClassKeyProvider.Q2, d2)
          .put(LazyClassKeyProvider.x5, e2)
          .put(LazyClassKeyProvider.s2, f2)
          .put(LazyClassKeyProvider.V5, g2)
          .put(LazyClassKeyProvider.B, h2)
          .put(LazyClassKeyProvider.h1, i2)
          .put(LazyClassKeyProvider.S1, j2)
          .put(LazyClassKeyProvider.k1, k2)
          .put(LazyClassKeyProvider.m5, l2)
          .put(LazyClassKeyProvider.I1, p2)
          .put(LazyClassKeyProvider.H3, q2)
          .put(LazyClassKeyProvider.e3, r2)
          .put(LazyClassKeyProvider.C4, s2)
          .put(LazyClassKeyProvider.w5, t2)
          .put(LazyClassKeyProvider.d2, u2)
          .put(LazyClassKeyProvider.v2, v2)
          .put(LazyClassKeyProvider.y4, w2)
          .put(LazyClassKeyProvider.p4, x2)
          .put(LazyClassKeyProvider.A4, y2)
          .put(LazyClassKeyProvider.c3, z2)
          .put(LazyClassKeyProvider.M5, A2)
          .put(LazyClassKeyProvider.t1, B2)
          .put(LazyClassKeyProvider.c4, C2)
          .put(LazyClassKeyProvider.e1, D2)
          .put(LazyClassKeyProvider.q2, E2)
          .put(LazyClassKeyProvider.B5, F2)
          .put(LazyClassKeyProvider.J3, G2)
          .put(LazyClassKeyProvider.e0, H2)
          .put(LazyClassKeyProvider.v, J2)
          .put(LazyClassKeyProvider.W4, K2)
          .put(LazyClassKeyProvider.A1, L2)
          .put(LazyClassKeyProvider.A3, M2)
          .put(LazyClassKeyProvider.Y3, N2)
          .put(LazyClassKeyProvider.J0, O2)
          .put(LazyClassKeyProvider.X5, P2)
          .put(LazyClassKeyProvider.V, Q2)
          .put(LazyClassKeyProvider.w2, R2)
          .put(LazyClassKeyProvider.U1, S2)
          .put(LazyClassKeyProvider.x3, T2)
          .put(LazyClassKeyProvider.b0, U2)
          .put(LazyClassKeyProvider.m, V2)
          .put(LazyClassKeyProvider.l1, W2)
          .put(LazyClassKeyProvider.c6, X2)
          .put(LazyClassKeyProvider.E0, Y2)
          .put(LazyClassKeyProvider.J1, Z2)
          .put(LazyClassKeyProvider.s3, a3)
          .put(LazyClassKeyProvider.D4, f3)
          .put(LazyClassKeyProvider.o0, g3)
          .put(LazyClassKeyProvider.j4, l3)
          .put(LazyClassKeyProvider.k, m3)
          .put(LazyClassKeyProvider.F0, n3)
          .put(LazyClassKeyProvider.k3, o3)
          .put(LazyClassKeyProvider.Y4, p3)
          .put(LazyClassKeyProvider.E3, q3)
          .put(LazyClassKeyProvider.O3, r3)
          .put(LazyClassKeyProvider.Y5, s3)
          .put(LazyClassKeyProvider.Z4, t3)
          .put(LazyClassKeyProvider.Z, u3)
          .put(LazyClassKeyProvider.X0, v3)
          .put(LazyClassKeyProvider.W2, w3)
          .put(LazyClassKeyProvider.D1, x3)
          .put(LazyClassKeyProvider.N1, y3)
          .put(LazyClassKeyProvider.X, z3)
          .put(LazyClassKeyProvider.H, A3)
          .put(LazyClassKeyProvider.N0, C3)
          .put(LazyClassKeyProvider.a4, G3)
          .put(LazyClassKeyProvider.w4, K3)
          .put(LazyClassKeyProvider.H1, L3)
          .put(LazyClassKeyProvider.G5, M3)
          .put(LazyClassKeyProvider.W3, N3)
          .put(LazyClassKeyProvider.X1, O3)
          .put(LazyClassKeyProvider.K1, P3)
          .put(LazyClassKeyProvider.x1, Q3)
          .put(LazyClassKeyProvider.G3, R3)
          .put(LazyClassKeyProvider.M4, S3)
          .put(LazyClassKeyProvider.s5, T3)
          .put(LazyClassKeyProvider.Y2, U3)
          .put(LazyClassKeyProvider.o5, V3)
          .put(LazyClassKeyProvider.q1, W3)
          .put(LazyClassKeyProvider.O, X3)
          .put(LazyClassKeyProvider.F, Y3)
          .put(LazyClassKeyProvider.m1, Z3)
          .put(LazyClassKeyProvider.Y1, a4)
          .put(LazyClassKeyProvider.u3, b4)
          .put(LazyClassKeyProvider.K3, c4)
          .put(LazyClassKeyProvider.O1, e4)
          .put(LazyClassKeyProvider.f1, f4)
          .put(LazyClassKeyProvider.S, g4)
          .put(LazyClassKeyProvider.N, h4)
          .put(LazyClassKeyProvider.u1, i4)
          .put(LazyClassKeyProvider.x0, l4)
          .put(LazyClassKeyProvider.m2, m4)
          .put(LazyClassKeyProvider.P3, n4)
          .put(LazyClassKeyProvider.n3, o4)
          .put(LazyClassKeyProvider.s4, p4)
          .put(LazyClassKeyProvider.r2, q4)
          .put(LazyClassKeyProvider.i4, r4)
          .put(LazyClassKeyProvider.z1, s4)
          .put(LazyClassKeyProvider.f, t4)
          .put(LazyClassKeyProvider.u4, u4)
          .put(LazyClassKeyProvider.R1, v4)
          .put(LazyClassKeyProvider.w, w4)
          .put(LazyClassKeyProvider.P1, x4)
          .put(LazyClassKeyProvider.H5, y4)
          .put(LazyClassKeyProvider.W5, z4)
          .put(LazyClassKeyProvider.B2, A4)
          .put(LazyClassKeyProvider.n2, B4)
          .put(LazyClassKeyProvider.s0, C4)
          .put(LazyClassKeyProvider.I, D4)
          .put(LazyClassKeyProvider.N5, E4)
          .put(LazyClassKeyProvider.S3, F4)
          .put(LazyClassKeyProvider.P0, G4)
          .put(LazyClassKeyProvider.P5, H4)
          .put(LazyClassKeyProvider.Y0, I4)
          .put(LazyClassKeyProvider.r, J4)
          .put(LazyClassKeyProvider.n, K4)
          .put(LazyClassKeyProvider.b4, L4)
          .put(LazyClassKeyProvider.V1, M4)
          .put(LazyClassKeyProvider.P, N4)
          .put(LazyClassKeyProvider.V4, O4)
          .put(LazyClassKeyProvider.y3, T4)
          .put(LazyClassKeyProvider.I3, U4)
          .put(LazyClassKeyProvider.D, V4)
          .put(LazyClassKeyProvider.e2, W4)
          .put(LazyClassKeyProvider.t0, h5)
          .put(LazyClassKeyProvider.i2, i5)
          .put(LazyClassKeyProvider.Q5, j5)
          .put(LazyClassKeyProvider.g2, k5)
          .put(LazyClassKeyProvider.G0, l5)
          .put(LazyClassKeyProvider.o3, p5)
          .put(LazyClassKeyProvider.U0, q5)
          .put(LazyClassKeyProvider.Q3, v5)
          .put(LazyClassKeyProvider.s, w5)
          .put(LazyClassKeyProvider.T4, y5)
          .put(LazyClassKeyProvider.h, z5)
          .put(LazyClassKeyProvider.D2, A5)
          .put(LazyClassKeyProvider.L4, B5)
          .put(LazyClassKeyProvider.B3, E5)
          .put(LazyClassKeyProvider.Z0, F5)
          .put(LazyClassKeyProvider.D0, G5)
          .put(LazyClassKeyProvider.q, H5)
          .put(LazyClassKeyProvider.R2, I5)
          .put(LazyClassKeyProvider.C3, K5)
          .put(LazyClassKeyProvider.v1, L5)
          .put(LazyClassKeyProvider.n5, O5)
          .put(LazyClassKeyProvider.T, P5)
          .put(LazyClassKeyProvider.a1, Q5)
          .put(LazyClassKeyProvider.v0, R5)
          .put(LazyClassKeyProvider.t2, S5)
          .put(LazyClassKeyProvider.W, a6)
          .put(LazyClassKeyProvider.K, c6)
          .put(LazyClassKeyProvider.j5, d6)
          .put(LazyClassKeyProvider.I0, e6)
          .put(LazyClassKeyProvider.p5, f6)
          .put(LazyClassKeyProvider.g4, g6)
          .put(LazyClassKeyProvider.S2, h6)
          .put(LazyClassKeyProvider.c, i6)
          .put(LazyClassKeyProvider.c5, j6)
          .put(LazyClassKeyProvider.Z2, k6)
          .put(LazyClassKeyProvider.l3, l6)
          .put(LazyClassKeyProvider.b3, m6)
          .put(LazyClassKeyProvider.f5, n6)
          .put(LazyClassKeyProvider.a0, o6)
          .put(LazyClassKeyProvider.Q4, p6)
          .put(LazyClassKeyProvider.R4, q6)
          .put(LazyClassKeyProvider.k2, r6)
          .put(LazyClassKeyProvider.u0, s6)
          .put(LazyClassKeyProvider.D5, t6)
          .put(LazyClassKeyProvider.o1, u6)
          .put(LazyClassKeyProvider.u2, v6)
          .put(LazyClassKeyProvider.f2, w6)
          .put(LazyClassKeyProvider.O5, x6)
          .put(LazyClassKeyProvider.s1, y6)
          .put(LazyClassKeyProvider.z4, J6)
          .put(LazyClassKeyProvider.T1, K6)
          .put(LazyClassKeyProvider.r3, N6)
          .put(LazyClassKeyProvider.L3, O6)
          .put(LazyClassKeyProvider.g1, P6)
          .put(LazyClassKeyProvider.y1, Q6)
          .put(LazyClassKeyProvider.G, R6)
          .put(LazyClassKeyProvider.o, S6)
          .put(LazyClassKeyProvider.d6, T6)
          .put(LazyClassKeyProvider.Z5, U6)
          .put(LazyClassKeyProvider.Q, V6)
          .put(LazyClassKeyProvider.b5, W6)
          .put(LazyClassKeyProvider.U2, X6)
          .put(LazyClassKeyProvider.c1, Y6)
          .put(LazyClassKeyProvider.N4, Z6)
          .put(LazyClassKeyProvider.p2, a7)
          .put(LazyClassKeyProvider.c0, b7)
          .put(LazyClassKeyProvider.L5, c7)
          .put(LazyClassKeyProvider.z3, d7)
          .put(LazyClassKeyProvider.d3, e7)
          .put(LazyClassKeyProvider.O0, f7)
          .put(LazyClassKeyProvider.o4, g7)
          .put(LazyClassKeyProvider.k5, j7)
          .put(LazyClassKeyProvider.E4, k7)
          .put(LazyClassKeyProvider.q4, m7)
          .put(LazyClassKeyProvider.x, n7)
          .put(LazyClassKeyProvider.j3, o7)
          .put(LazyClassKeyProvider.I2, p7)
          .put(LazyClassKeyProvider.J5, u7)
          .put(LazyClassKeyProvider.E5, v7)
          .put(LazyClassKeyProvider.m3, w7)
          .put(LazyClassKeyProvider.b, x7)
          .put(LazyClassKeyProvider.t, y7)
          .put(LazyClassKeyProvider.D3, z7)
          .put(LazyClassKeyProvider.L2, A7)
          .put(LazyClassKeyProvider.m0, C7)
          .put(LazyClassKeyProvider.F4, D7)
          .put(LazyClassKeyProvider.f0, E7)
          .put(LazyClassKeyProvider.M1, F7)
          .put(LazyClassKeyProvider.x2, G7)
          .put(LazyClassKeyProvider.F2, H7)
          .put(LazyClassKeyProvider.r5, I7)
          .put(LazyClassKeyProvider.W0, J7)
          .put(LazyClassKeyProvider.G2, K7)
          .put(LazyClassKeyProvider.g3, L7)
          .put(LazyClassKeyProvider.l4, M7)
          .put(LazyClassKeyProvider.V2, N7)
          .put(LazyClassKeyProvider.z0, O7)
          .put(LazyClassKeyProvider.i, P7)
          .put(LazyClassKeyProvider.v3, Q7)
          .put(LazyClassKeyProvider.w3, R7)
          .put(LazyClassKeyProvider.M, S7)
          .put(LazyClassKeyProvider.S0, T7)
          .put(LazyClassKeyProvider.o2, U7)
          .put(LazyClassKeyProvider.M0, V7)
          .put(LazyClassKeyProvider.t3, W7)
          .put(LazyClassKeyProvider.g, Y7)
          .put(LazyClassKeyProvider.g0, Z7)
          .put(LazyClassKeyProvider.v4, a8)
          .put(LazyClassKeyProvider.F1, b8)
          .put(LazyClassKeyProvider.C1, c8)
          .put(LazyClassKeyProvider.A0, d8)
          .put(LazyClassKeyProvider.O2, e8)
          .put(LazyClassKeyProvider.T0, f8)
          .put(LazyClassKeyProvider.y5, g8)
          .put(LazyClassKeyProvider.T3, h8)
          .put(LazyClassKeyProvider.h0, i8)
          .put(LazyClassKeyProvider.m4, j8)
          .put(LazyClassKeyProvider.f4, k8)
          .put(LazyClassKeyProvider.E2, l8)
          .put(LazyClassKeyProvider.I4, m8)
          .put(LazyClassKeyProvider.i0, n8)
          .put(LazyClassKeyProvider.z, o8)
          .put(LazyClassKeyProvider.d5, p8)
          .put(LazyClassKeyProvider.h4, q8)
          .put(LazyClassKeyProvider.d1, r8)
          .put(LazyClassKeyProvider.M3, s8)
          .put(LazyClassKeyProvider.K5, t8)
          .put(LazyClassKeyProvider.f3, u8)
          .put(LazyClassKeyProvider.H0, x8)
          .put(LazyClassKeyProvider.W1, y8)
          .put(LazyClassKeyProvider.a6, z8)
          .put(LazyClassKeyProvider.X3, A8)
          .put(LazyClassKeyProvider.n4, B8)
          .put(LazyClassKeyProvider.B0, C8)
          .put(LazyClassKeyProvider.b1, D8)
          .put(LazyClassKeyProvider.G1, E8)
          .put(LazyClassKeyProvider.K0, F8)
          .put(LazyClassKeyProvider.a5, G8)
          .put(LazyClassKeyProvider.e5, H8)
          .put(LazyClassKeyProvider.a, I8)
          .put(LazyClassKeyProvider.l2, J8)
          .put(LazyClassKeyProvider.t4, L8)
          .put(LazyClassKeyProvider.B4, M8)
          .put(LazyClassKeyProvider.h2, N8)
          .put(LazyClassKeyProvider.a3, O8)
          .put(LazyClassKeyProvider.z2, P8)
          .put(LazyClassKeyProvider.U4, Q8)
          .put(LazyClassKeyProvider.B1, R8)
          .put(LazyClassKeyProvider.p, S8)
          .put(LazyClassKeyProvider.L1, T8)
          .put(LazyClassKeyProvider.C0, U8)
          .put(LazyClassKeyProvider.w1, W8)
          .put(LazyClassKeyProvider.j0, X8)
          .put(LazyClassKeyProvider.E, Y8)
          .put(LazyClassKeyProvider.K2, d9)
          .put(LazyClassKeyProvider.P4, e9)
          .put(LazyClassKeyProvider.U3, f9)
          .put(LazyClassKeyProvider.k4, g9)
          .put(LazyClassKeyProvider.a2, h9)
          .put(LazyClassKeyProvider.g5, i9)
          .put(LazyClassKeyProvider.p1, j9)
          .put(LazyClassKeyProvider.d4, k9)
          .put(LazyClassKeyProvider.d0, l9)
          .put(LazyClassKeyProvider.z5, m9)
          .put(LazyClassKeyProvider.S5, n9)
          .put(LazyClassKeyProvider.H2, o9)
          .put(LazyClassKeyProvider.F5, p9)
          .put(LazyClassKeyProvider.E1, q9)
          .put(LazyClassKeyProvider.j, r9)
          .put(LazyClassKeyProvider.X4, s9)
          .put(LazyClassKeyProvider.N3, t9).a());
    }

    /**
     * These fields are public and mutable, so whatever assigns them controls which provider the
     * map hands out for each key. They are read only when getHiltViewModelMap runs, so a later
     * reassignment affects only maps built after that point. The pairing between a field and a key
     * lives only in the put calls above: renaming or reusing a field changes which view model a
     * key produces.
     */
    public Provider A;

    public Provider A0;

    public Provider A1;

    public Provider A2;

    public Provider A3;

    public Provider A4;

    public Provider A5;

    public Provider A7;

    public Provider A8;

    public Provider B;

    public Provider B0;

    public Provider B1;

    public Provider B2;

    public Provider B3;

    public Provider B4;

    public Provider B5;

    public Provider B8;

    public Provider C;

    public Provider C0;

    public Provider C1;

    public Provider C2;

    public Provider C3;

    public Provider C4;

    public Provider C5;

    public Provider C7;

    public Provider C8;

    public Provider D;

    public Provider D0;

    public Provider D1;

    public Provider D2;

    public Provider D3;

    public Provider D4;

    public Provider D5;

    public Provider D7;

    public Provider D8;

    public Provider E;

    public Provider E0;

    public Provider E1;

    public Provider E2;

    public Provider E3;

    public Provider E4;

    public Provider E5;

    public Provider E7;

    public Provider E8;

    public Provider F;

    public Provider F0;

    public Provider F1;

    public Provider F2;

    public Provider F3;

    public Provider F4;

    public Provider F5;

    public Provider F7;

    public Provider F8;

    public Provider G;

    public Provider G0;

    public Provider G1;

    public Provider G2;

    public Provider G3;

    public Provider G4;

    public Provider G5;

    public Provider G7;

    public Provider G8;

    public Provider H;

    public Provider H0;

    public Provider H1;

    public Provider H2;

    public Provider H3;

    public Provider H4;

    public Provider H5;

    public Provider H7;

    public Provider H8;

    public Provider I;

    public Provider I0;

    public Provider I1;

    public Provider I2;

    public Provider I3;

    public Provider I4;

    public Provider I5;

    public Provider I7;

    public Provider I8;

    public Provider J;

    public Provider J0;

    public Provider J1;

    public Provider J2;

    public Provider J3;

    public Provider J4;

    public Provider J5;

    public Provider J6;

    public Provider J7;

    public Provider J8;

    public Provider K;

    public Provider K0;

    public Provider K1;

    public Provider K2;

    public Provider K3;

    public Provider K4;

    public Provider K5;

    public Provider K6;

    public Provider K7;

    public Provider L;

    public Provider L0;

    public Provider L1;

    public Provider L2;

    public Provider L3;

    public Provider L4;

    public Provider L5;

    public Provider L7;

    public Provider L8;

    public Provider M;

    public Provider M0;

    public Provider M1;

    public Provider M2;

    public Provider M3;

    public Provider M4;

    public Provider M5;

    public Provider M7;

    public Provider M8;

    public Provider N;

    public Provider N0;

    public Provider N1;

    public Provider N2;

    public Provider N3;

    public Provider N4;

    public Provider N5;

    public Provider N6;

    public Provider N7;

    public Provider N8;

    public Provider O;

    public Provider O0;

    public Provider O1;

    public Provider O2;

    public Provider O3;

    public Provider O4;

    public Provider O5;

    public Provider O6;

    public Provider O7;

    public Provider O8;

    public Provider P;

    public Provider P0;

    public Provider P1;

    public Provider P2;

    public Provider P3;

    public Provider P4;

    public Provider P5;

    public Provider P6;

    public Provider P7;

    public Provider P8;

    public Provider Q;

    public Provider Q0;

    public Provider Q1;

    public Provider Q2;

    public Provider Q3;

    public Provider Q4;

    public Provider Q5;

    public Provider Q6;

    public Provider Q7;

    public Provider Q8;

    public Provider R;

    public Provider R0;

    public Provider R1;

    public Provider R2;

    public Provider R3;

    public Provider R4;

    public Provider R5;

    public Provider R6;

    public Provider R7;

    public Provider R8;

    public Provider S;

    public Provider S0;

    public Provider S1;

    public Provider S2;

    public Provider S3;

    public Provider S4;

    public Provider S5;

    public Provider S6;

    public Provider S7;

    public Provider S8;

    public Provider T;

    public Provider T0;

    public Provider T1;

    public Provider T2;

    public Provider T3;

    public Provider T4;

    public Provider T5;

    public Provider T6;

    public Provider T7;

    public Provider T8;

    public Provider U;

    public Provider U0;

    public Provider U1;

    public Provider U2;

    public Provider U3;

    public Provider U4;

    public Provider U5;

    public Provider U6;

    public Provider U7;

    public Provider U8;

    public Provider V;

    public Provider V0;

    public Provider V1;

    public Provider V2;

    public Provider V3;

    public Provider V4;

    public Provider V5;

    public Provider V6;

    public Provider V7;

    public Provider W;

    public Provider W0;

    public Provider W1;

    public Provider W2;

    public Provider W3;

    public Provider W4;

    public Provider W5;

    public Provider W6;

    public Provider W7;

    public Provider W8;

    public Provider X;

    public Provider X0;

    public Provider X1;

    public Provider X2;

    public Provider X3;

    public Provider X4;
  }
}
