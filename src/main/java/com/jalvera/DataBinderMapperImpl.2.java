package com.jalvera;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper whose static table sends a layout resource id to a dense int index. Lookups
 * read this table, so a layout missing from it cannot be resolved through this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each binding layout resource to its internal layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(652);

  // Fills the layout table with the entries for indices 501 to 652.
  public static void initLayoutIdMap() {
    // Indices run without gaps from 501 to 652 in this block, one per layout. The value is what
    // callers switch on, so renumbering an entry changes which binding is built for that layout.
    layoutIds.put(R.layout.Th, 501);
    layoutIds.put(R.layout.Uh, 502);
    layoutIds.put(R.layout.Vh, 503);
    layoutIds.put(R.layout.Zh, 504);
    layoutIds.put(R.layout.ai, 505);
    layoutIds.put(R.layout.di, 506);
    layoutIds.put(R.layout.ei, 507);
    layoutIds.put(R.layout.fi, 508);
    layoutIds.put(R.layout.gi, 509);
    layoutIds.put(R.layout.ji, 510);
    layoutIds.put(R.layout.ki, 511);
    layoutIds.put(R.layout.li, 512);
    layoutIds.put(R.layout.mi, 513);
    layoutIds.put(R.layout.ni, 514);
    layoutIds.put(R.layout.oi, 515);
    layoutIds.put(R.layout.si, 516);
    layoutIds.put(R.layout.ti, 517);
    layoutIds.put(R.layout.ui, 518);
    layoutIds.put(R.layout.Ci, 519);
    layoutIds.put(R.layout.Di, 520);
    layoutIds.put(R.layout.Ei, 521);
    layoutIds.put(R.layout.Gi, 522);
    layoutIds.put(R.layout.Hi, 523);
    layoutIds.put(R.layout.Ii, 524);
    layoutIds.put(R.layout.Ji, 525);
    layoutIds.put(R.layout.Ki, 526);
    layoutIds.put(R.layout.Li, 527);
    layoutIds.put(R.layout.Mi, 528);
    layoutIds.put(R.layout.Ni, 529);
    layoutIds.put(R.layout.Oi, 530);
    layoutIds.put(R.layout.Pi, 531);
    layoutIds.put(R.layout.Ri, 532);
    layoutIds.put(R.layout.Si, 533);
    layoutIds.put(R.layout.Vi, 534);
    layoutIds.put(R.layout.Zi, 535);
    layoutIds.put(R.layout.aj, 536);
    layoutIds.put(R.layout.bj, 537);
    layoutIds.put(R.layout.cj, 538);
    layoutIds.put(R.layout.dj, 539);
    layoutIds.put(R.layout.ej, 540);
    layoutIds.put(R.layout.fj, 541);
    layoutIds.put(R.layout.gj, 542);
    layoutIds.put(R.layout.hj, 543);
    layoutIds.put(R.layout.ij, 544);
    layoutIds.put(R.layout.jj, 545);
    layoutIds.put(R.layout.kj, 546);
    layoutIds.put(R.layout.lj, 547);
    layoutIds.put(R.layout.mj, 548);
    layoutIds.put(R.layout.nj, 549);
    layoutIds.put(R.layout.oj, 550);
    layoutIds.put(R.layout.pj, 551);
    layoutIds.put(R.layout.zj, 552);
    layoutIds.put(R.layout.Dj, 553);
    layoutIds.put(R.layout.Ej, 554);
    layoutIds.put(R.layout.Fj, 555);
    layoutIds.put(R.layout.Gj, 556);
    layoutIds.put(R.layout.Hj, 557);
    layoutIds.put(R.layout.Ij, 558);
    layoutIds.put(R.layout.Jj, 559);
    layoutIds.put(R.layout.Kj, 560);
    layoutIds.put(R.layout.Lj, 561);
    layoutIds.put(R.layout.Mj, 562);
    layoutIds.put(R.layout.Nj, 563);
    layoutIds.put(R.layout.Oj, 564);
    layoutIds.put(R.layout.Pj, 565);
    layoutIds.put(R.layout.Qj, 566);
    layoutIds.put(R.layout.Rj, 567);
    layoutIds.put(R.layout.Sj, 568);
    layoutIds.put(R.layout.Tj, 569);
    layoutIds.put(R.layout.Uj, 570);
    layoutIds.put(R.layout.Vj, 571);
    layoutIds.put(R.layout.Wj, 572);
    layoutIds.put(R.layout.Xj, 573);
    layoutIds.put(R.layout.Yj, 574);
    layoutIds.put(R.layout.Zj, 575);
    layoutIds.put(R.layout.ak, 576);
    layoutIds.put(R.layout.bk, 577);
    layoutIds.put(R.layout.ck, 578);
    layoutIds.put(R.layout.qk, 579);
    layoutIds.put(R.layout.rk, 580);
    layoutIds.put(R.layout.sk, 581);
    layoutIds.put(R.layout.tk, 582);
    layoutIds.put(R.layout.uk, 583);
    layoutIds.put(R.layout.vk, 584);
    layoutIds.put(R.layout.wk, 585);
    layoutIds.put(R.layout.xk, 586);
    layoutIds.put(R.layout.Bk, 587);
    layoutIds.put(R.layout.Dk, 588);
    layoutIds.put(R.layout.Gk, 589);
    layoutIds.put(R.layout.Hk, 590);
    layoutIds.put(R.layout.Ik, 591);
    layoutIds.put(R.layout.Jk, 592);
    layoutIds.put(R.layout.Kk, 593);
    layoutIds.put(R.layout.Lk, 594);
    layoutIds.put(R.layout.Sk, 595);
    layoutIds.put(R.layout.Tk, 596);
    layoutIds.put(R.layout.Vk, 597);
    layoutIds.put(R.layout.Xk, 598);
    layoutIds.put(R.layout.Yk, 599);
    layoutIds.put(R.layout.Zk, 600);
    layoutIds.put(R.layout.al, 601);
    layoutIds.put(R.layout.bl, 602);
    layoutIds.put(R.layout.dl, 603);
    layoutIds.put(R.layout.el, 604);
    layoutIds.put(R.layout.fl, 605);
    layoutIds.put(R.layout.gl, 606);
    layoutIds.put(R.layout.hl, 607);
    layoutIds.put(R.layout.il, 608);
    layoutIds.put(R.layout.jl, 609);
    layoutIds.put(R.layout.ll, 610);
    layoutIds.put(R.layout.nl, 611);
    layoutIds.put(R.layout.ol, 612);
    layoutIds.put(R.layout.pl, 613);
    layoutIds.put(R.layout.ql, 614);
    layoutIds.put(R.layout.rl, 615);
    layoutIds.put(R.layout.sl, 616);
    layoutIds.put(R.layout.tl, 617);
    layoutIds.put(R.layout.ul, 618);
    layoutIds.put(R.layout.vl, 619);
    layoutIds.put(R.layout.wl, 620);
    layoutIds.put(R.layout.xl, 621);
    layoutIds.put(R.layout.zl, 622);
    layoutIds.put(R.layout.Al, 623);
    layoutIds.put(R.layout.Cl, 624);
    layoutIds.put(R.layout.Dl, 625);
    layoutIds.put(R.layout.El, 626);
    layoutIds.put(R.layout.Fl, 627);
    layoutIds.put(R.layout.Gl, 628);
    layoutIds.put(R.layout.Il, 629);
    layoutIds.put(R.layout.Nl, 630);
    layoutIds.put(R.layout.Pl, 631);
    layoutIds.put(R.layout.Sl, 632);
    layoutIds.put(R.layout.Tl, 633);
    layoutIds.put(R.layout.Ul, 634);
    layoutIds.put(R.layout.Vl, 635);
    layoutIds.put(R.layout.Wl, 636);
    layoutIds.put(R.layout.Xl, 637);
    layoutIds.put(R.layout.Zl, 638);
    layoutIds.put(R.layout.am, 639);
    layoutIds.put(R.layout.bm, 640);
    layoutIds.put(R.layout.cm, 641);
    layoutIds.put(R.layout.dm, 642);
    layoutIds.put(R.layout.em, 643);
    layoutIds.put(R.layout.fm, 644);
    layoutIds.put(R.layout.gm, 645);
    layoutIds.put(R.layout.hm, 646);
    layoutIds.put(R.layout.im, 647);
    layoutIds.put(R.layout.jm, 648);
    layoutIds.put(R.layout.km, 649);
    layoutIds.put(R.layout.lm, 650);
    layoutIds.put(R.layout.mm, 651);
    // The last index equals the initial capacity of 652 given to the array, so if indices run from
    // 1, the table fills exactly without growing. Adding a layout beyond this only grows the
    // array, but the next index should then be 653 to keep the sequence dense.
    layoutIds.put(R.layout.nm, 652);
  }
}
