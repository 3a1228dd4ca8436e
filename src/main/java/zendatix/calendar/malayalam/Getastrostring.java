/*
 * Ids are int constants equal to their own number, and Texts switches on them, so a new text needs
 * a constant and a matching case, and two cases with the same number would not compile. Most
 * groups are laid out so an item's ordinal plus a fixed base gives its id, which lets a caller
 * compute an id from a number it has worked out instead of naming each constant. Every answer is a
 * four-slot array in the order English full, English code, Malayalam full, Malayalam code. An id
 * with no case here falls to the parent's Texts through the default branch.
 */
package zendatix.calendar.malayalam;

/**
 * The app's string table: an int id for each text, and its full text and short code in English
 * and Malayalam. Ids a1539 and a1540 are declared and answered by JdpGetastrostring, which this
 * class extends, so either class answers them.
 */
public class Getastrostring extends JdpGetastrostring {
	// Header of the day column of the monthly sunrise and sunset table.
	public static final int a2 = 2;

	// Malayalam months: a37..a44 are Chingam..Meenam (months 1 to 8), a33..a36 are
	// Medam..Karkidakam (months 9 to 12).
	public static final int a33 = 33;
	/**
	 * Ids rise from Medam, not from month 1, so id order and Malayalam month order differ.
	 */
	public static final int a34 = 34;
	public static final int a35 = 35;
	public static final int a36 = 36;
	/**
	 * From here the ids follow months 1 to 8 as 36 + m: Chingam (1) is 37, Meenam (8) is 44.
	 * Months 9 to 12 wrap back to 33..36 as 24 + m, so Medam (9) is 33 and Karkidakam (12) is 36.
	 */
	public static final int a37 = 37;
	public static final int a38 = 38;
	public static final int a39 = 39;
	public static final int a40 = 40;
	public static final int a41 = 41;
	public static final int a42 = 42;
	public static final int a43 = 43;
	public static final int a44 = 44;

	// Weekdays, Sunday first.
	public static final int a57 = 57;
	/**
	 * With java.util.Calendar's DAY_OF_WEEK, which is 1 for Sunday, the id is 56 plus that value:
	 * Monday (2) gives 58 and Saturday (7) gives 63.
	 */
	public static final int a58 = 58;
	public static final int a59 = 59;
	public static final int a60 = 60;
	public static final int a61 = 61;
	public static final int a62 = 62;
	public static final int a63 = 63;

	// Gregorian months, January first.
	public static final int a64 = 64;
	/**
	 * Calendar.MONTH counts from 0, so the id is 64 plus it: January (0) is 64 and December (11)
	 * is 75; a one-based month m gives 63 + m.
	 */
	public static final int a65 = 65;
	public static final int a66 = 66;
	public static final int a67 = 67;
	public static final int a68 = 68;
	public static final int a69 = 69;
	public static final int a70 = 70;
	public static final int a71 = 71;
	public static final int a72 = 72;
	public static final int a73 = 73;
	public static final int a74 = 74;
	public static final int a75 = 75;

	// Planets and chart points in AstroPlanets order, a76 being Earth (0).
	public static final int a76 = 76;
	/**
	 * A point at AstroPlanets index i has id 76 + i: Ascendant (1) is 77, Sun (2) is 78, and the
	 * last, Sookshma Thrisphutam, is 107 at index 31.
	 */
	public static final int a77 = 77;
	public static final int a78 = 78;
	public static final int a79 = 79;
	public static final int a80 = 80;
	public static final int a81 = 81;
	public static final int a82 = 82;
	public static final int a83 = 83;
	public static final int a84 = 84;
	public static final int a85 = 85;
	public static final int a86 = 86;
	public static final int a87 = 87;
	public static final int a88 = 88;
	public static final int a89 = 89;
	public static final int a90 = 90;
	public static final int a91 = 91;
	public static final int a92 = 92;
	public static final int a93 = 93;
	public static final int a94 = 94;
	public static final int a95 = 95;
	public static final int a96 = 96;
	public static final int a97 = 97;
	public static final int a98 = 98;
	public static final int a99 = 99;
	public static final int a100 = 100;
	public static final int a101 = 101;
	public static final int a102 = 102;
	public static final int a103 = 103;
	public static final int a104 = 104;
	public static final int a105 = 105;
	public static final int a106 = 106;
	public static final int a107 = 107;

	// Nazhika and vinazhika, the units of dblToNK.
	public static final int a111 = 111;
	public static final int a112 = 112;

	// Sunrise and sunset headers of the monthly table.
	public static final int a114 = 114;
	/**
	 * The headers a114 and a115 have the same English text as the day-screen labels a129 and a131
	 * but different Malayalam words, so the two pairs are not interchangeable.
	 */
	public static final int a115 = 115;

	// Labels of the day screen and the timing screen.
	public static final int a129 = 129;
	/**
	 * The ids of these labels are not consecutive, so no base-plus-offset rule applies and each
	 * label must be named by its own constant.
	 */
	public static final int a131 = 131;
	public static final int a133 = 133;
	public static final int a139 = 139;
	public static final int a146 = 146;
	public static final int a167 = 167;
	public static final int a168 = 168;
	public static final int a193 = 193;
	public static final int a195 = 195;
	public static final int a196 = 196;
	public static final int a197 = 197;

	// Units: days, months, years.
	public static final int a202 = 202;
	/**
	 * The unit ids are scattered, days 202, months 248 and years 249, so they cannot be reached
	 * from a single base.
	 */
	public static final int a248 = 248;
	public static final int a249 = 249;

	// Njattuvela label (the Sun's star).
	public static final int a278 = 278;

	// Fortnights: a317 the waning (Krishna), a318 the waxing (Shukla).
	public static final int a317 = 317;
	public static final int a318 = 318;

	// Weekday label.
	public static final int a359 = 359;

	// Thithi names: a371..a384 serve both fortnights, a385 is the full moon, a386 the new
	// moon.
	public static final int a371 = 371;
	/**
	 * Day d of a fortnight, d from 1 to 14, is 370 + d in either fortnight: Prathama (1) is 371
	 * and Chathurdashi (14) is 384. Day 15 leaves this run, taking a385 when the waxing fortnight
	 * ends at the full moon and a386 when the waning one ends at the new moon.
	 */
	public static final int a372 = 372;
	public static final int a373 = 373;
	public static final int a374 = 374;
	public static final int a375 = 375;
	public static final int a376 = 376;
	public static final int a377 = 377;
	public static final int a378 = 378;
	public static final int a379 = 379;
	public static final int a380 = 380;
	public static final int a381 = 381;
	public static final int a382 = 382;
	public static final int a383 = 383;
	public static final int a384 = 384;
	public static final int a385 = 385;
	public static final int a386 = 386;

	// Nithya yogams 1 to 27.
	public static final int a387 = 387;
	/**
	 * Yogam n, from 1 to 27, is 386 + n: Vishkambham (1) is 387 and Vaidhrithi (27) is 413.
	 */
	public static final int a388 = 388;
	public static final int a389 = 389;
	public static final int a390 = 390;
	public static final int a391 = 391;
	public static final int a392 = 392;
	public static final int a393 = 393;
	public static final int a394 = 394;
	public static final int a395 = 395;
	public static final int a396 = 396;
	public static final int a397 = 397;
	public static final int a398 = 398;
	public static final int a399 = 399;
	public static final int a400 = 400;
	public static final int a401 = 401;
	public static final int a402 = 402;
	public static final int a403 = 403;
	public static final int a404 = 404;
	public static final int a405 = 405;
	public static final int a406 = 406;
	public static final int a407 = 407;
	public static final int a408 = 408;
	public static final int a409 = 409;
	public static final int a410 = 410;
	public static final int a411 = 411;
	public static final int a412 = 412;
	public static final int a413 = 413;

	// Chandra velas 1 to 36, shown by number.
	public static final int a516 = 516;
	/**
	 * Vela n is 515 + n, so vela 36 is 551, the id just before the avasthas start.
	 */
	public static final int a517 = 517;
	public static final int a518 = 518;
	public static final int a519 = 519;
	public static final int a520 = 520;
	public static final int a521 = 521;
	public static final int a522 = 522;
	public static final int a523 = 523;
	public static final int a524 = 524;
	public static final int a525 = 525;
	public static final int a526 = 526;
	public static final int a527 = 527;
	public static final int a528 = 528;
	public static final int a529 = 529;
	public static final int a530 = 530;
	public static final int a531 = 531;
	public static final int a532 = 532;
	public static final int a533 = 533;
	public static final int a534 = 534;
	public static final int a535 = 535;
	public static final int a536 = 536;
	public static final int a537 = 537;
	public static final int a538 = 538;
	public static final int a539 = 539;
	public static final int a540 = 540;
	public static final int a541 = 541;
	public static final int a542 = 542;
	public static final int a543 = 543;
	public static final int a544 = 544;
	public static final int a545 = 545;
	public static final int a546 = 546;
	public static final int a547 = 547;
	public static final int a548 = 548;
	public static final int a549 = 549;
	public static final int a550 = 550;
	public static final int a551 = 551;

	// Chandra avasthas 1 to 12.
	public static final int a552 = 552;
	/**
	 * Avastha n is 551 + n: Pravasa (1) is 552 and Susthita (12) is 563.
	 */
	public static final int a553 = 553;
	public static final int a554 = 554;
	public static final int a555 = 555;
	public static final int a556 = 556;
	public static final int a557 = 557;
	public static final int a558 = 558;
	public static final int a559 = 559;
	public static final int a560 = 560;
	public static final int a561 = 561;
	public static final int a562 = 562;
	public static final int a563 = 563;

	// Chandra kriyas 1 to 60, shown by number.
	public static final int a592 = 592;
	/**
	 * Kriya n is 591 + n: kriya 1 is 592 and kriya 60 is 651.
	 */
	public static final int a593 = 593;
	public static final int a594 = 594;
	public static final int a595 = 595;
	public static final int a596 = 596;
	public static final int a597 = 597;
	public static final int a598 = 598;
	public static final int a599 = 599;
	public static final int a600 = 600;
	public static final int a601 = 601;
	public static final int a602 = 602;
	public static final int a603 = 603;
	public static final int a604 = 604;
	public static final int a605 = 605;
	public static final int a606 = 606;
	public static final int a607 = 607;
	public static final int a608 = 608;
	public static final int a609 = 609;
	public static final int a610 = 610;
	public static final int a611 = 611;
	public static final int a612 = 612;
	public static final int a613 = 613;
	public static final int a614 = 614;
	public static final int a615 = 615;
	public static final int a616 = 616;
	public static final int a617 = 617;
	public static final int a618 = 618;
	public static final int a619 = 619;
	public static final int a620 = 620;
	public static final int a621 = 621;
	public static final int a622 = 622;
	public static final int a623 = 623;
	public static final int a624 = 624;
	public static final int a625 = 625;
	public static final int a626 = 626;
	public static final int a627 = 627;
	public static final int a628 = 628;
	public static final int a629 = 629;
	public static final int a630 = 630;
	public static final int a631 = 631;
	public static final int a632 = 632;
	public static final int a633 = 633;
	public static final int a634 = 634;
	public static final int a635 = 635;
	public static final int a636 = 636;
	public static final int a637 = 637;
	public static final int a638 = 638;
	public static final int a639 = 639;
	public static final int a640 = 640;
	public static final int a641 = 641;
	public static final int a642 = 642;
	public static final int a643 = 643;
	public static final int a644 = 644;
	public static final int a645 = 645;
	public static final int a646 = 646;
	public static final int a647 = 647;
	public static final int a648 = 648;
	public static final int a649 = 649;
	public static final int a650 = 650;
	public static final int a651 = 651;

	// Yoni of a star: male, female.
	public static final int a679 = 679;
	public static final int a680 = 680;

	// Ganams: a681 for stars 1, 5, 7, 8, 13, 15, 17, 22, 27 (Deva), a682 for stars 2, 4, 6,
	// 11, 12, 20, 21, 25, 26 (Manushya), a683 for the rest (Rakshasa).
	public static final int a681 = 681;
	/**
	 * Counted out, the rest are stars 3, 9, 10, 14, 16, 18, 19, 23 and 24, so each ganam covers
	 * nine of the 27 stars.
	 */
	public static final int a682 = 682;
	public static final int a683 = 683;

	// Bhoothams of the five star groups (stars 1-5, 6-11, 12-17, 18-22, 23-27).
	public static final int a684 = 684;
	/**
	 * With g the group index, 0 for stars 1-5 up to 4 for stars 23-27, the id is 684 + g; star 9
	 * lies in 6-11 and takes a685. The groups hold 5, 6, 6, 5 and 5 stars, so g cannot be found by
	 * dividing the star number by one fixed size.
	 */
	public static final int a685 = 685;
	public static final int a686 = 686;
	public static final int a687 = 687;
	public static final int a688 = 688;

	// Birds of the same five star groups.
	public static final int a689 = 689;
	/**
	 * Same group index g as the bhoothams with base 689: stars 12-17 (g = 2) give a691.
	 */
	public static final int a690 = 690;
	public static final int a691 = 691;
	public static final int a692 = 692;
	public static final int a693 = 693;

	// Name letters of the same five star groups.
	public static final int a694 = 694;
	/**
	 * Base 694 for the same g: star 23 (g = 4) gives a698.
	 */
	public static final int a695 = 695;
	public static final int a696 = 696;
	public static final int a697 = 697;
	public static final int a698 = 698;

	// Mantra letters of the same five star groups, shown by number.
	public static final int a699 = 699;
	/**
	 * Base 699 for the same g: stars 1-5 give a699 and stars 18-22 (g = 3) give a702.
	 */
	public static final int a700 = 700;
	public static final int a701 = 701;
	public static final int a702 = 702;
	public static final int a703 = 703;

	// Deities of stars 1 to 27.
	public static final int a704 = 704;
	/**
	 * Star s has deity id 703 + s: Aswathi (1) gives 704 and Revathi (27) gives 730.
	 */
	public static final int a705 = 705;
	public static final int a706 = 706;
	public static final int a707 = 707;
	public static final int a708 = 708;
	public static final int a709 = 709;
	public static final int a710 = 710;
	public static final int a711 = 711;
	public static final int a712 = 712;
	public static final int a713 = 713;
	public static final int a714 = 714;
	public static final int a715 = 715;
	public static final int a716 = 716;
	public static final int a717 = 717;
	public static final int a718 = 718;
	public static final int a719 = 719;
	public static final int a720 = 720;
	public static final int a721 = 721;
	public static final int a722 = 722;
	public static final int a723 = 723;
	public static final int a724 = 724;
	public static final int a725 = 725;
	public static final int a726 = 726;
	public static final int a727 = 727;
	public static final int a728 = 728;
	public static final int a729 = 729;
	public static final int a730 = 730;

	// Gems of stars 1 to 27.
	public static final int a731 = 731;
	/**
	 * Star s has gem id 730 + s. The nine gems repeat in the same order three times, so stars s, s
	 * + 9 and s + 18 show the same gem: stars 1, 10 and 19 all give Cat's eye through a731, a740
	 * and a749.
	 */
	public static final int a732 = 732;
	public static final int a733 = 733;
	public static final int a734 = 734;
	public static final int a735 = 735;
	public static final int a736 = 736;
	public static final int a737 = 737;
	public static final int a738 = 738;
	public static final int a739 = 739;
	public static final int a740 = 740;
	public static final int a741 = 741;
	public static final int a742 = 742;
	public static final int a743 = 743;
	public static final int a744 = 744;
	public static final int a745 = 745;
	public static final int a746 = 746;
	public static final int a747 = 747;
	public static final int a748 = 748;
	public static final int a749 = 749;
	public static final int a750 = 750;
	public static final int a751 = 751;
	public static final int a752 = 752;
	public static final int a753 = 753;
	public static final int a754 = 754;
	public static final int a755 = 755;
	public static final int a756 = 756;
	public static final int a757 = 757;

	// Abhijit muhurtham label.
	public static final int a770 = 770;

	// Stars 1 to 27, Aswathi first.
	public static final int a775 = 775;
	/**
	 * Star s is 774 + s, so a star's own id and its deity and gem ids differ by fixed steps: star
	 * 5 is a779, its deity is a708 and its gem is a735.
	 */
	public static final int a776 = 776;
	public static final int a777 = 777;
	public static final int a778 = 778;
	public static final int a779 = 779;
	public static final int a780 = 780;
	public static final int a781 = 781;
	public static final int a782 = 782;
	public static final int a783 = 783;
	public static final int a784 = 784;
	public static final int a785 = 785;
	public static final int a786 = 786;
	public static final int a787 = 787;
	public static final int a788 = 788;
	public static final int a789 = 789;
	public static final int a790 = 790;
	public static final int a791 = 791;
	public static final int a792 = 792;
	public static final int a793 = 793;
	public static final int a794 = 794;
	public static final int a795 = 795;
	public static final int a796 = 796;
	public static final int a797 = 797;
	public static final int a798 = 798;
	public static final int a799 = 799;
	public static final int a800 = 800;
	public static final int a801 = 801;

	// Daily kalams.
	public static final int a848 = 848;
	public static final int a849 = 849;
	public static final int a850 = 850;

	// Unit shown after an hh:mm:ss span.
	public static final int a1097 = 1097;

	// Gem list of getGemlist, shown by slot number (slots 4 and 8 are not used).
	public static final int a1185 = 1185;
	/**
	 * Slot n is 1184 + n. Ids 1188 and 1192, for slots 4 and 8, are not declared here, so Texts
	 * sends them to JdpGetastrostring.
	 */
	public static final int a1186 = 1186;
	public static final int a1187 = 1187;
	public static final int a1189 = 1189;
	public static final int a1190 = 1190;
	public static final int a1191 = 1191;
	public static final int a1193 = 1193;

	// Karanam and pakkam labels, the headers of Getkarananame and Getpakkam.
	public static final int a1541 = 1541;
	public static final int a1542 = 1542;

	// Karanams named by Getkarananame, in the order they first occur in a lunar month:
	// Kimstughna, the seven moving ones from Bava to Vishti, then Shakuni, Chatushpada and Naga.
	public static final int a1543 = 1543;
	/**
	 * In the usual count of 60 half-thithis in a lunar month, half k = 1 is a1543, halves 2 to 57
	 * run through the seven moving karanams eight times as 1544 + (k - 2) mod 7, and halves 58, 59
	 * and 60 are a1551, a1552 and a1553. So half 9 is Bava again and half 57 is Vishti.
	 */
	public static final int a1544 = 1544;
	public static final int a1545 = 1545;
	public static final int a1546 = 1546;
	public static final int a1547 = 1547;
	public static final int a1548 = 1548;
	public static final int a1549 = 1549;
	public static final int a1550 = 1550;
	public static final int a1551 = 1551;
	public static final int a1552 = 1552;
	public static final int a1553 = 1553;

	/**
	 * English full, English code, Malayalam full and Malayalam code of an id. A null code stands
	 * for the full text. Ids not listed here go to JdpGetastrostring.
	 */
	@Override
	String[] Texts(int intId)
	{
		// Case labels must be compile-time constants, which is why every id is a static final int.
		// Each return builds a new array, so a caller that changes the array it gets leaves later
		// lookups unchanged.
		switch (intId) {
		// Header of the day column of the monthly sunrise and sunset table.
		case a2: return new String[] { "Date", null, "തീയതി", null };

		// Malayalam months: a37..a44 are Chingam..Meenam (months 1 to 8), a33..a36 are
		// Medam..Karkidakam (months 9 to 12).
		case a33: return new String[] { "Medam", null, "മേടം", null };
		case a34: return new String[] { "Edavam", null, "ഇടവം", null };
		case a35: return new String[] { "Mithunam", null, "മിഥുനം", null };
		case a36: return new String[] { "Karkidakam", null, "കർക്കടകം", null };
		case a37: return new String[] { "Chingam", null, "ചിങ്ങം", null };
		case a38: return new String[] { "Kanni", null, "കന്നി", null };
		case a39: return new String[] { "Thulam", null, "തുലാം", null };
		case a40: return new String[] { "Vrischikam", null, "വൃശ്ചികം", null };
		case a41: return new String[] { "Dhanu", null, "ധനു", null };
		case a42: return new String[] { "Makaram", null, "മകരം", null };
		case a43: return new String[] { "Kumbham", null, "കുംഭം", null };
		case a44: return new String[] { "Meenam", null, "മീനം", null };

		// Weekdays, Sunday first.
		case a57: return new String[] { "Sunday", null, "ഞായറാഴ്ച", null };
		case a58: return new String[] { "Monday", null, "തിങ്കളാഴ്ച", null };
		case a59: return new String[] { "Tuesday", null, "ചൊവ്വാഴ്ച", null };
		case a60: return new String[] { "Wednesday", null, "ബുധനാഴ്ച", null };
		case a61: return new String[] { "Thursday", null, "വ്യാഴാഴ്ച", null };
		case a62: return new String[] { "Friday", null, "വെള്ളിയാഴ്ച", null };
		case a63: return new String[] { "Saturday", null, "ശനിയാഴ്ച", null };

		// Gregorian months, January first.
		case a64: return new String[] { "January", null, "ജനുവരി", null };
		case a65: return new String[] { "February", null, "ഫെബ്രുവരി", null };
		case a66: return new String[] { "March", null, "മാർച്ച്", null };
		case a67: return new String[] { "April", null, "ഏപ്രിൽ", null };
		case a68: return new String[] { "May", null, "മേയ്", null };
		case a69: return new String[] { "June", null, "ജൂൺ", null };
		case a70: return new String[] { "July", null, "ജൂലൈ", null };
		case a71: return new String[] { "August", null, "ഓഗസ്റ്റ്", null };
		case a72: return new String[] { "September", null, "സെപ്റ്റംബർ", null };
		case a73: return new String[] { "October", null, "ഒക്ടോബർ", null };
		case a74: return new String[] { "November", null, "നവംബർ", null };
		case a75: return new String[] { "December", null, "ഡിസംബർ", null };

		// Planets and chart points in AstroPlanets order, a76 being Earth (0).
		case a76: return new String[] { "Earth", "Ea", "ഭൂമി", "ഭൂ" };
		case a77: return new String[] { "Ascendant", "Asc", "ലഗ്നം", "ല" };
		case a78: return new String[] { "Sun", "Su", "സൂര്യൻ", "ര" };
		case a79: return new String[] { "Moon", "Mo", "ചന്ദ്രൻ", "ച" };
		case a80: return new String[] { "Mars", "Ma", "കുജൻ", "കു" };
		case a81: return new String[] { "Mercury", "Me", "ബുധൻ", "ബു" };
		case a82: return new String[] { "Jupiter", "Ju", "ഗുരു", "ഗു" };
		case a83: return new String[] { "Venus", "Ve", "ശുക്രൻ", "ശു" };
		case a84: return new String[] { "Saturn", "Sa", "ശനി", "മ" };
		case a85: return new String[] { "Rahu", "Ra", "രാഹു", "രാ" };
		case a86: return new String[] { "Kethu", "Ke", "കേതു", "കേ" };
		case a87: return new String[] { "Maandi", "Md", "മാന്ദി", "മാ" };
		case a88: return new String[] { "Uranus", "Ur", "യുറാനസ്", "യു" };
		case a89: return new String[] { "Neptune", "Ne", "നെപ്റ്റ്യൂൺ", "നെ" };
		case a90: return new String[] { "Pluto", "Pl", "പ്ലൂട്ടോ", "പ്ലൂ" };
		case a91: return new String[] { "Ardhapraharan", "Ap", "അർദ്ധപ്രഹരൻ", "അർ" };
		case a92: return new String[] { "Yamakandan", "Yk", "യമകണ്ടകൻ", "യ" };
		case a93: return new String[] { "Yamasukran", "Ys", "യമശുക്രൻ", "യശു" };
		case a94: return new String[] { "Kaalan", "Kl", "കാലൻ", "കാ" };
		case a95: return new String[] { "Mrithyu", "Mr", "മൃത്യു", "മൃ" };
		case a96: return new String[] { "Dhoomam", "Dh", "ധൂമം", "ധൂ" };
		case a97: return new String[] { "Vyatheepatham", "Vy", "വ്യതീപാതം", "വ്യ" };
		case a98: return new String[] { "Parivesham", "Pv", "പരിവേഷം", "പരി" };
		case a99: return new String[] { "Indrachapam", "Ic", "ഇന്ദ്രചാപം", "ഇ" };
		case a100: return new String[] { "Upakethu", "Uk", "ഉപകേതു", "ഉ" };
		case a101: return new String[] { "Thrisphutam", "TS", "ത്രിസ്ഫുടം", "ത്രി" };
		case a102: return new String[] { "Chathussphutam", "CS", "ചതുസ്ഫുടം", "ചതു" };
		case a103: return new String[] { "Panchasphutam", "PS", "പഞ്ചസ്ഫുടം", "പഞ്ച" };
		case a104: return new String[] { "Dehasphutam", "DS", "ദേഹസ്ഫുടം", "ദേ" };
		case a105: return new String[] { "Pranasphutam", "PrS", "പ്രാണസ്ഫുടം", "പ്രാ" };
		case a106: return new String[] { "Mrithyusphutam", "MS", "മൃത്യുസ്ഫുടം", "മൃസ്ഫു" };
		case a107: return new String[] { "Sookshma Thrisphutam", "STS", "സൂക്ഷ്മത്രിസ്ഫുടം", "സൂത്രി" };

		// Nazhika and vinazhika, the units of dblToNK.
		case a111: return new String[] { "Nazhika", "N", "നാഴിക", "നാ" };
		case a112: return new String[] { "Vinazhika", "V", "വിനാഴിക", "വി" };

		// Sunrise and sunset headers of the monthly table.
		case a114: return new String[] { "Sunrise", null, "സൂര്യോദയം", null };
		case a115: return new String[] { "Sunset", null, "സൂര്യാസ്തമയം", null };

		// Labels of the day screen and the timing screen.
		case a129: return new String[] { "Sunrise", null, "ഉദയം", null };
		case a131: return new String[] { "Sunset", null, "അസ്തമയം", null };
		case a133: return new String[] { "Star", null, "നക്ഷത്രം", null };
		case a139: return new String[] { "Nithya yogam", null, "നിത്യയോഗം", null };
		case a146: return new String[] { "Thithi", null, "തിഥി", null };
		case a167: return new String[] { "Rasi", null, "രാശി", null };
		case a168: return new String[] { "Dasa", null, "ദശ", null };
		case a193: return new String[] { "Feature 3", null, "വിഭാഗം 3", null };
		case a195: return new String[] { "Start", null, "ആരംഭം", null };
		case a196: return new String[] { "End", null, "അവസാനം", null };
		case a197: return new String[] { "Duration", null, "ദൈർഘ്യം", null };

		// Units: days, months, years.
		case a202: return new String[] { "Days", "d", "ദിവസം", "ദി" };
		case a248: return new String[] { "Months", "m", "മാസം", "മാ" };
		case a249: return new String[] { "Years", "y", "വർഷം", "വ" };

		// Njattuvela label (the Sun's star).
		case a278: return new String[] { "Njattuvela", null, "ഞാറ്റുവേല", null };

		// Fortnights: a317 the waning (Krishna), a318 the waxing (Shukla).
		case a317: return new String[] { "Krishna paksha", null, "കൃഷ്ണപക്ഷം", null };
		case a318: return new String[] { "Shukla paksha", null, "ശുക്ലപക്ഷം", null };

		// Weekday label.
		case a359: return new String[] { "Weekday", null, "ആഴ്ച", null };

		// Thithi names: a371..a384 serve both fortnights, a385 is the full moon, a386 the new
		// moon.
		case a371: return new String[] { "Prathama", "Pra", "പ്രഥമ", "പ്രഥ" };
		case a372: return new String[] { "Dwitheeya", "Dwi", "ദ്വിതീയ", "ദ്വിതീ" };
		case a373: return new String[] { "Thritheeya", "Tri", "തൃതീയ", "തൃതീ" };
		case a374: return new String[] { "Chathurthi", "Cha", "ചതുർത്ഥി", "ചതു" };
		case a375: return new String[] { "Panchami", "Pan", "പഞ്ചമി", "പഞ്ച" };
		case a376: return new String[] { "Shashti", "Sha", "ഷഷ്ഠി", "ഷഷ്ഠി" };
		case a377: return new String[] { "Sapthami", "Sap", "സപ്തമി", "സപ്ത" };
		case a378: return new String[] { "Ashtami", "Ash", "അഷ്ടമി", "അഷ്ട" };
		case a379: return new String[] { "Navami", "Nav", "നവമി", "നവ" };
		case a380: return new String[] { "Dashami", "Das", "ദശമി", "ദശ" };
		case a381: return new String[] { "Ekadashi", "Eka", "ഏകാദശി", "ഏകാ" };
		case a382: return new String[] { "Dwadashi", "Dwa", "ദ്വാദശി", "ദ്വാ" };
		case a383: return new String[] { "Thrayodashi", "Tra", "ത്രയോദശി", "ത്രയോ" };
		case a384: return new String[] { "Chathurdashi", "Chd", "ചതുർദ്ദശി", "ചതുർ" };
		case a385: return new String[] { "Pournami", "Pur", "പൗർണ്ണമി", "പൗർ" };
		case a386: return new String[] { "Amavasi", "Ama", "അമാവാസി", "അമാ" };

		// Nithya yogams 1 to 27.
		case a387: return new String[] { "Vishkambham", "Vis", "വിഷ്കംഭം", "വിഷ്കം" };
		case a388: return new String[] { "Preethi", "Pri", "പ്രീതി", "പ്രീ" };
		case a389: return new String[] { "Ayushman", "Ayu", "ആയുഷ്മാൻ", "ആയു" };
		case a390: return new String[] { "Saubhagyam", "Sau", "സൗഭാഗ്യം", "സൗഭാ" };
		case a391: return new String[] { "Shobhanam", "Sob", "ശോഭനം", "ശോഭ" };
		case a392: return new String[] { "Athigandam", "Ati", "അതിഗണ്ഡം", "അതി" };
		case a393: return new String[] { "Sukarmam", "Suk", "സുകർമ്മം", "സുക" };
		case a394: return new String[] { "Dhrithi", "Dhr", "ധൃതി", "ധൃതി" };
		case a395: return new String[] { "Shoolam", "Shl", "ശൂലം", "ശൂല" };
		case a396: return new String[] { "Gandam", "Gan", "ഗണ്ഡം", "ഗണ്ഡ" };
		case a397: return new String[] { "Vriddhi", "Vri", "വൃദ്ധി", "വൃദ്ധി" };
		case a398: return new String[] { "Dhruvam", "Dhv", "ധ്രുവം", "ധ്രുവ" };
		case a399: return new String[] { "Vyaghatham", "Vyg", "വ്യാഘാതം", "വ്യാഘാ" };
		case a400: return new String[] { "Harshanam", "Har", "ഹർഷണം", "ഹർഷ" };
		case a401: return new String[] { "Vajram", "Vaj", "വജ്രം", "വജ്ര" };
		case a402: return new String[] { "Siddhi", "Sid", "സിദ്ധി", "സിദ്ധി" };
		// Shares both full texts with the chart point a97 but has its own codes, Vyt against Vy,
		// so the two ids are told apart only by their codes.
		case a403: return new String[] { "Vyatheepatham", "Vyt", "വ്യതീപാതം", "വ്യതീ" };
		case a404: return new String[] { "Variyan", "Var", "വരീയാൻ", "വരീ" };
		case a405: return new String[] { "Parigham", "Par", "പരിഘം", "പരിഘ" };
		case a406: return new String[] { "Shivam", "Shi", "ശിവം", "ശിവ" };
		case a407: return new String[] { "Siddham", "Sdh", "സിദ്ധം", "സിദ്ധ" };
		case a408: return new String[] { "Sadhyam", "Sad", "സാദ്ധ്യം", "സാദ്ധ്യ" };
		case a409: return new String[] { "Shubham", "Shu", "ശുഭം", "ശുഭ" };
		case a410: return new String[] { "Shuklam", "Skl", "ശുക്ലം", "ശുക്ല" };
		case a411: return new String[] { "Brahmam", "Bra", "ബ്രഹ്മം", "ബ്രഹ്മ" };
		case a412: return new String[] { "Aindram", "Ind", "ഐന്ദ്രം", "ഐന്ദ്ര" };
		case a413: return new String[] { "Vaidhrithi", "Vai", "വൈധൃതി", "വൈധൃ" };

		// Chandra velas 1 to 36, shown by number.
		case a516: return new String[] { "Chandra vela 1", null, "ചന്ദ്രവേല 1", null };
		case a517: return new String[] { "Chandra vela 2", null, "ചന്ദ്രവേല 2", null };
		case a518: return new String[] { "Chandra vela 3", null, "ചന്ദ്രവേല 3", null };
		case a519: return new String[] { "Chandra vela 4", null, "ചന്ദ്രവേല 4", null };
		case a520: return new String[] { "Chandra vela 5", null, "ചന്ദ്രവേല 5", null };
		case a521: return new String[] { "Chandra vela 6", null, "ചന്ദ്രവേല 6", null };
		case a522: return new String[] { "Chandra vela 7", null, "ചന്ദ്രവേല 7", null };
		case a523: return new String[] { "Chandra vela 8", null, "ചന്ദ്രവേല 8", null };
		case a524: return new String[] { "Chandra vela 9", null, "ചന്ദ്രവേല 9", null };
		case a525: return new String[] { "Chandra vela 10", null, "ചന്ദ്രവേല 10", null };
		case a526: return new String[] { "Chandra vela 11", null, "ചന്ദ്രവേല 11", null };
		case a527: return new String[] { "Chandra vela 12", null, "ചന്ദ്രവേല 12", null };
		case a528: return new String[] { "Chandra vela 13", null, "ചന്ദ്രവേല 13", null };
		case a529: return new String[] { "Chandra vela 14", null, "ചന്ദ്രവേല 14", null };
		case a530: return new String[] { "Chandra vela 15", null, "ചന്ദ്രവേല 15", null };
		case a531: return new String[] { "Chandra vela 16", null, "ചന്ദ്രവേല 16", null };
		case a532: return new String[] { "Chandra vela 17", null, "ചന്ദ്രവേല 17", null };
		case a533: return new String[] { "Chandra vela 18", null, "ചന്ദ്രവേല 18", null };
		case a534: return new String[] { "Chandra vela 19", null, "ചന്ദ്രവേല 19", null };
		case a535: return new String[] { "Chandra vela 20", null, "ചന്ദ്രവേല 20", null };
		case a536: return new String[] { "Chandra vela 21", null, "ചന്ദ്രവേല 21", null };
		case a537: return new String[] { "Chandra vela 22", null, "ചന്ദ്രവേല 22", null };
		case a538: return new String[] { "Chandra vela 23", null, "ചന്ദ്രവേല 23", null };
		case a539: return new String[] { "Chandra vela 24", null, "ചന്ദ്രവേല 24", null };
		case a540: return new String[] { "Chandra vela 25", null, "ചന്ദ്രവേല 25", null };
		case a541: return new String[] { "Chandra vela 26", null, "ചന്ദ്രവേല 26", null };
		case a542: return new String[] { "Chandra vela 27", null, "ചന്ദ്രവേല 27", null };
		case a543: return new String[] { "Chandra vela 28", null, "ചന്ദ്രവേല 28", null };
		case a544: return new String[] { "Chandra vela 29", null, "ചന്ദ്രവേല 29", null };
		case a545: return new String[] { "Chandra vela 30", null, "ചന്ദ്രവേല 30", null };
		case a546: return new String[] { "Chandra vela 31", null, "ചന്ദ്രവേല 31", null };
		case a547: return new String[] { "Chandra vela 32", null, "ചന്ദ്രവേല 32", null };
		case a548: return new String[] { "Chandra vela 33", null, "ചന്ദ്രവേല 33", null };
		case a549: return new String[] { "Chandra vela 34", null, "ചന്ദ്രവേല 34", null };
		case a550: return new String[] { "Chandra vela 35", null, "ചന്ദ്രവേല 35", null };
		case a551: return new String[] { "Chandra vela 36", null, "ചന്ദ്രവേല 36", null };

		// Chandra avasthas 1 to 12.
		case a552: return new String[] { "Pravasa", null, "പ്രവാസം", null };
		case a553: return new String[] { "Nashta", null, "നഷ്ടം", null };
		case a554: return new String[] { "Mrita", null, "മൃതം", null };
		case a555: return new String[] { "Jaya", null, "ജയം", null };
		case a556: return new String[] { "Hasya", null, "ഹാസ്യം", null };
		case a557: return new String[] { "Rati", null, "രതി", null };
		case a558: return new String[] { "Kreeda", null, "ക്രീഡ", null };
		case a559: return new String[] { "Supta", null, "സുപ്തം", null };
		case a560: return new String[] { "Bhukta", null, "ഭുക്തം", null };
		case a561: return new String[] { "Jwara", null, "ജ്വരം", null };
		case a562: return new String[] { "Kampa", null, "കമ്പം", null };
		case a563: return new String[] { "Susthita", null, "സുസ്ഥിതം", null };

		// Chandra kriyas 1 to 60, shown by number.
		case a592: return new String[] { "Chandra kriya 1", null, "ചന്ദ്രക്രിയ 1", null };
		case a593: return new String[] { "Chandra kriya 2", null, "ചന്ദ്രക്രിയ 2", null };
		case a594: return new String[] { "Chandra kriya 3", null, "ചന്ദ്രക്രിയ 3", null };
		case a595: return new String[] { "Chandra kriya 4", null, "ചന്ദ്രക്രിയ 4", null };
		case a596: return new String[] { "Chandra kriya 5", null, "ചന്ദ്രക്രിയ 5", null };
		case a597: return new String[] { "Chandra kriya 6", null, "ചന്ദ്രക്രിയ 6", null };
		case a598: return new String[] { "Chandra kriya 7", null, "ചന്ദ്രക്രിയ 7", null };
		case a599: return new String[] { "Chandra kriya 8", null, "ചന്ദ്രക്രിയ 8", null };
		case a600: return new String[] { "Chandra kriya 9", null, "ചന്ദ്രക്രിയ 9", null };
		case a601: return new String[] { "Chandra kriya 10", null, "ചന്ദ്രക്രിയ 10", null };
		case a602: return new String[] { "Chandra kriya 11", null, "ചന്ദ്രക്രിയ 11", null };
		case a603: return new String[] { "Chandra kriya 12", null, "ചന്ദ്രക്രിയ 12", null };
		case a604: return new String[] { "Chandra kriya 13", null, "ചന്ദ്രക്രിയ 13", null };
		case a605: return new String[] { "Chandra kriya 14", null, "ചന്ദ്രക്രിയ 14", null };
		case a606: return new String[] { "Chandra kriya 15", null, "ചന്ദ്രക്രിയ 15", null };
		case a607: return new String[] { "Chandra kriya 16", null, "ചന്ദ്രക്രിയ 16", null };
		case a608: return new String[] { "Chandra kriya 17", null, "ചന്ദ്രക്രിയ 17", null };
		case a609: return new String[] { "Chandra kriya 18", null, "ചന്ദ്രക്രിയ 18", null };
		case a610: return new String[] { "Chandra kriya 19", null, "ചന്ദ്രക്രിയ 19", null };
		case a611: return new String[] { "Chandra kriya 20", null, "ചന്ദ്രക്രിയ 20", null };
		case a612: return new String[] { "Chandra kriya 21", null, "ചന്ദ്രക്രിയ 21", null };
		case a613: return new String[] { "Chandra kriya 22", null, "ചന്ദ്രക്രിയ 22", null };
		case a614: return new String[] { "Chandra kriya 23", null, "ചന്ദ്രക്രിയ 23", null };
		case a615: return new String[] { "Chandra kriya 24", null, "ചന്ദ്രക്രിയ 24", null };
		case a616: return new String[] { "Chandra kriya 25", null, "ചന്ദ്രക്രിയ 25", null };
		case a617: return new String[] { "Chandra kriya 26", null, "ചന്ദ്രക്രിയ 26", null };
		case a618: return new String[] { "Chandra kriya 27", null, "ചന്ദ്രക്രിയ 27", null };
		case a619: return new String[] { "Chandra kriya 28", null, "ചന്ദ്രക്രിയ 28", null };
		case a620: return new String[] { "Chandra kriya 29", null, "ചന്ദ്രക്രിയ 29", null };
		case a621: return new String[] { "Chandra kriya 30", null, "ചന്ദ്രക്രിയ 30", null };
		case a622: return new String[] { "Chandra kriya 31", null, "ചന്ദ്രക്രിയ 31", null };
		case a623: return new String[] { "Chandra kriya 32", null, "ചന്ദ്രക്രിയ 32", null };
		case a624: return new String[] { "Chandra kriya 33", null, "ചന്ദ്രക്രിയ 33", null };
		case a625: return new String[] { "Chandra kriya 34", null, "ചന്ദ്രക്രിയ 34", null };
		case a626: return new String[] { "Chandra kriya 35", null, "ചന്ദ്രക്രിയ 35", null };
		case a627: return new String[] { "Chandra kriya 36", null, "ചന്ദ്രക്രിയ 36", null };
		case a628: return new String[] { "Chandra kriya 37", null, "ചന്ദ്രക്രിയ 37", null };
		case a629: return new String[] { "Chandra kriya 38", null, "ചന്ദ്രക്രിയ 38", null };
		case a630: return new String[] { "Chandra kriya 39", null, "ചന്ദ്രക്രിയ 39", null };
		case a631: return new String[] { "Chandra kriya 40", null, "ചന്ദ്രക്രിയ 40", null };
		case a632: return new String[] { "Chandra kriya 41", null, "ചന്ദ്രക്രിയ 41", null };
		case a633: return new String[] { "Chandra kriya 42", null, "ചന്ദ്രക്രിയ 42", null };
		case a634: return new String[] { "Chandra kriya 43", null, "ചന്ദ്രക്രിയ 43", null };
		case a635: return new String[] { "Chandra kriya 44", null, "ചന്ദ്രക്രിയ 44", null };
		case a636: return new String[] { "Chandra kriya 45", null, "ചന്ദ്രക്രിയ 45", null };
		case a637: return new String[] { "Chandra kriya 46", null, "ചന്ദ്രക്രിയ 46", null };
		case a638: return new String[] { "Chandra kriya 47", null, "ചന്ദ്രക്രിയ 47", null };
		case a639: return new String[] { "Chandra kriya 48", null, "ചന്ദ്രക്രിയ 48", null };
		case a640: return new String[] { "Chandra kriya 49", null, "ചന്ദ്രക്രിയ 49", null };
		case a641: return new String[] { "Chandra kriya 50", null, "ചന്ദ്രക്രിയ 50", null };
		case a642: return new String[] { "Chandra kriya 51", null, "ചന്ദ്രക്രിയ 51", null };
		case a643: return new String[] { "Chandra kriya 52", null, "ചന്ദ്രക്രിയ 52", null };
		case a644: return new String[] { "Chandra kriya 53", null, "ചന്ദ്രക്രിയ 53", null };
		case a645: return new String[] { "Chandra kriya 54", null, "ചന്ദ്രക്രിയ 54", null };
		case a646: return new String[] { "Chandra kriya 55", null, "ചന്ദ്രക്രിയ 55", null };
		case a647: return new String[] { "Chandra kriya 56", null, "ചന്ദ്രക്രിയ 56", null };
		case a648: return new String[] { "Chandra kriya 57", null, "ചന്ദ്രക്രിയ 57", null };
		case a649: return new String[] { "Chandra kriya 58", null, "ചന്ദ്രക്രിയ 58", null };
		case a650: return new String[] { "Chandra kriya 59", null, "ചന്ദ്രക്രിയ 59", null };
		case a651: return new String[] { "Chandra kriya 60", null, "ചന്ദ്രക്രിയ 60", null };

		// Yoni of a star: male, female.
		case a679: return new String[] { "Male", null, "പുരുഷയോനി", null };
		case a680: return new String[] { "Female", null, "സ്ത്രീയോനി", null };

		// Ganams: a681 for stars 1, 5, 7, 8, 13, 15, 17, 22, 27 (Deva), a682 for stars 2, 4, 6,
		// 11, 12, 20, 21, 25, 26 (Manushya), a683 for the rest (Rakshasa).
		case a681: return new String[] { "Deva ganam", null, "ദേവഗണം", null };
		case a682: return new String[] { "Manushya ganam", null, "മനുഷ്യഗണം", null };
		case a683: return new String[] { "Rakshasa ganam", null, "അസുരഗണം", null };

		// Bhoothams of the five star groups (stars 1-5, 6-11, 12-17, 18-22, 23-27).
		case a684: return new String[] { "Earth", null, "ഭൂമി", null };
		case a685: return new String[] { "Water", null, "ജലം", null };
		case a686: return new String[] { "Fire", null, "അഗ്നി", null };
		case a687: return new String[] { "Air", null, "വായു", null };
		case a688: return new String[] { "Ether", null, "ആകാശം", null };

		// Birds of the same five star groups.
		case a689: return new String[] { "Vulture", null, "കഴുകൻ", null };
		case a690: return new String[] { "Owl", null, "മൂങ്ങ", null };
		case a691: return new String[] { "Crow", null, "കാക്ക", null };
		case a692: return new String[] { "Cock", null, "കോഴി", null };
		case a693: return new String[] { "Peacock", null, "മയിൽ", null };

		// Name letters of the same five star groups.
		case a694: return new String[] { "A", null, "അ", null };
		case a695: return new String[] { "I", null, "ഇ", null };
		case a696: return new String[] { "U", null, "ഉ", null };
		case a697: return new String[] { "E", null, "എ", null };
		case a698: return new String[] { "O", null, "ഒ", null };

		// Mantra letters of the same five star groups, shown by number.
		case a699: return new String[] { "Mantrakshar 1", null, "മന്ത്രാക്ഷരം 1", null };
		case a700: return new String[] { "Mantrakshar 2", null, "മന്ത്രാക്ഷരം 2", null };
		case a701: return new String[] { "Mantrakshar 3", null, "മന്ത്രാക്ഷരം 3", null };
		case a702: return new String[] { "Mantrakshar 4", null, "മന്ത്രാക്ഷരം 4", null };
		case a703: return new String[] { "Mantrakshar 5", null, "മന്ത്രാക്ഷരം 5", null };

		// Deities of stars 1 to 27.
		case a704: return new String[] { "Ashwini Kumaras", null, "അശ്വിനീദേവകൾ", null };
		case a705: return new String[] { "Yama", null, "യമൻ", null };
		case a706: return new String[] { "Agni", null, "അഗ്നി", null };
		case a707: return new String[] { "Brahma", null, "ബ്രഹ്മാവ്", null };
		case a708: return new String[] { "Chandra", null, "ചന്ദ്രൻ", null };
		case a709: return new String[] { "Rudra", null, "രുദ്രൻ", null };
		case a710: return new String[] { "Aditi", null, "അദിതി", null };
		case a711: return new String[] { "Brihaspathi", null, "ബൃഹസ്പതി", null };
		case a712: return new String[] { "Sarpas", null, "സർപ്പങ്ങൾ", null };
		case a713: return new String[] { "Pitrus", null, "പിതൃക്കൾ", null };
		case a714: return new String[] { "Bhaga", null, "ഭഗൻ", null };
		case a715: return new String[] { "Aryaman", null, "അര്യമാവ്", null };
		case a716: return new String[] { "Savitr", null, "സവിതാവ്", null };
		case a717: return new String[] { "Tvashta", null, "ത്വഷ്ടാവ്", null };
		case a718: return new String[] { "Vayu", null, "വായു", null };
		case a719: return new String[] { "Indragni", null, "ഇന്ദ്രാഗ്നികൾ", null };
		case a720: return new String[] { "Mitra", null, "മിത്രൻ", null };
		case a721: return new String[] { "Indra", null, "ഇന്ദ്രൻ", null };
		case a722: return new String[] { "Nirriti", null, "നിരൃതി", null };
		// The Malayalam full text here is the same word as the Water bhootham a685, so that text
		// alone does not tell the two ids apart.
		case a723: return new String[] { "Apas", null, "ജലം", null };
		case a724: return new String[] { "Vishwedevas", null, "വിശ്വേദേവകൾ", null };
		case a725: return new String[] { "Vishnu", null, "വിഷ്ണു", null };
		case a726: return new String[] { "Vasus", null, "വസുക്കൾ", null };
		case a727: return new String[] { "Varuna", null, "വരുണൻ", null };
		case a728: return new String[] { "Aja Ekapada", null, "അജൈകപാദ്", null };
		case a729: return new String[] { "Ahirbudhnya", null, "അഹിർബുധ്ന്യൻ", null };
		case a730: return new String[] { "Pushan", null, "പൂഷാവ്", null };

		// Gems of stars 1 to 27.
		case a731: return new String[] { "Cat's eye", null, "വൈഡൂര്യം", null };
		case a732: return new String[] { "Diamond", null, "വജ്രം", null };
		case a733: return new String[] { "Ruby", null, "മാണിക്യം", null };
		case a734: return new String[] { "Pearl", null, "മുത്ത്", null };
		case a735: return new String[] { "Red coral", null, "പവിഴം", null };
		case a736: return new String[] { "Hessonite", null, "ഗോമേദകം", null };
		case a737: return new String[] { "Yellow sapphire", null, "പുഷ്യരാഗം", null };
		case a738: return new String[] { "Blue sapphire", null, "ഇന്ദ്രനീലം", null };
		case a739: return new String[] { "Emerald", null, "മരതകം", null };
		// The second round of the nine gems starts here, repeating a731..a739 in the same order.
		case a740: return new String[] { "Cat's eye", null, "വൈഡൂര്യം", null };
		case a741: return new String[] { "Diamond", null, "വജ്രം", null };
		case a742: return new String[] { "Ruby", null, "മാണിക്യം", null };
		case a743: return new String[] { "Pearl", null, "മുത്ത്", null };
		case a744: return new String[] { "Red coral", null, "പവിഴം", null };
		case a745: return new String[] { "Hessonite", null, "ഗോമേദകം", null };
		case a746: return new String[] { "Yellow sapphire", null, "പുഷ്യരാഗം", null };
		case a747: return new String[] { "Blue sapphire", null, "ഇന്ദ്രനീലം", null };
		case a748: return new String[] { "Emerald", null, "മരതകം", null };
		case a749: return new String[] { "Cat's eye", null, "വൈഡൂര്യം", null };
		case a750: return new String[] { "Diamond", null, "വജ്രം", null };
		case a751: return new String[] { "Ruby", null, "മാണിക്യം", null };
		case a752: return new String[] { "Pearl", null, "മുത്ത്", null };
		case a753: return new String[] { "Red coral", null, "പവിഴം", null };
		case a754: return new String[] { "Hessonite", null, "ഗോമേദകം", null };
		case a755: return new String[] { "Yellow sapphire", null, "പുഷ്യരാഗം", null };
		case a756: return new String[] { "Blue sapphire", null, "ഇന്ദ്രനീലം", null };
		case a757: return new String[] { "Emerald", null, "മരതകം", null };

		// Abhijit muhurtham label.
		case a770: return new String[] { "Abhijit muhurtham", "Abhijit", "അഭിജിത് മുഹൂർത്തം", "അഭിജിത്" };

		// Stars 1 to 27, Aswathi first.
		case a775: return new String[] { "Aswathi", "Asw", "അശ്വതി", "അശ്വ" };
		case a776: return new String[] { "Bharani", "Bha", "ഭരണി", "ഭര" };
		case a777: return new String[] { "Karthika", "Kar", "കാർത്തിക", "കാർ" };
		case a778: return new String[] { "Rohini", "Roh", "രോഹിണി", "രോ" };
		case a779: return new String[] { "Makayiram", "Mak", "മകയിരം", "മക" };
		case a780: return new String[] { "Thiruvathira", "Thi", "തിരുവാതിര", "തിരു" };
		case a781: return new String[] { "Punartham", "Pun", "പുണർതം", "പുണ" };
		case a782: return new String[] { "Pooyam", "Poo", "പൂയം", "പൂയ" };
		case a783: return new String[] { "Ayilyam", "Ayi", "ആയില്യം", "ആയി" };
		case a784: return new String[] { "Makam", "Mkm", "മകം", "മകം" };
		// Short codes repeat across groups: Pra is also Prathama's (a371), and Vis serves
		// Vishakham, Vishkambham (a387) and Vishti (a1550), so a code alone does not identify an
		// id.
		case a785: return new String[] { "Pooram", "Pra", "പൂരം", "പൂരം" };
		case a786: return new String[] { "Uthram", "Utr", "ഉത്രം", "ഉത്രം" };
		case a787: return new String[] { "Atham", "Ath", "അത്തം", "അത്തം" };
		case a788: return new String[] { "Chithira", "Chi", "ചിത്തിര", "ചിത്തി" };
		case a789: return new String[] { "Chothi", "Cho", "ചോതി", "ചോതി" };
		case a790: return new String[] { "Vishakham", "Vis", "വിശാഖം", "വിശാ" };
		case a791: return new String[] { "Anizham", "Ani", "അനിഴം", "അനി" };
		case a792: return new String[] { "Thrikketta", "Trk", "തൃക്കേട്ട", "തൃക്ക" };
		case a793: return new String[] { "Moolam", "Mul", "മൂലം", "മൂലം" };
		case a794: return new String[] { "Pooradam", "Pdm", "പൂരാടം", "പൂരാ" };
		case a795: return new String[] { "Uthradam", "Udm", "ഉത്രാടം", "ഉത്രാ" };
		case a796: return new String[] { "Thiruvonam", "Tvo", "തിരുവോണം", "ഓണം" };
		case a797: return new String[] { "Avittam", "Avi", "അവിട്ടം", "അവി" };
		case a798: return new String[] { "Chathayam", "Cht", "ചതയം", "ചത" };
		case a799: return new String[] { "Pooruruttathi", "Prt", "പൂരുരുട്ടാതി", "പൂരു" };
		case a800: return new String[] { "Uthrattathi", "Utt", "ഉത്രട്ടാതി", "ഉത്രട്ടാ" };
		case a801: return new String[] { "Revathi", "Rev", "രേവതി", "രേവ" };

		// Daily kalams.
		case a848: return new String[] { "Rahu kalam", "Rahu kalam", "രാഹുകാലം", "രാഹുകാലം" };
		// These rows give the full text again as the code instead of null, so both styles show the
		// same words.
		case a849: return new String[] { "Gulika kalam", "Gulika kalam", "ഗുളികകാലം", "ഗുളികകാലം" };
		case a850: return new String[] { "Yamakandam", "Yamakandam", "യമകണ്ടകം", "യമകണ്ടകം" };

		// Unit shown after an hh:mm:ss span.
		case a1097: return new String[] { "Hours", null, "മണിക്കൂർ", null };

		// Gem list of getGemlist, shown by slot number (slots 4 and 8 are not used).
		case a1185: return new String[] { "Gem 1", null, "രത്നം 1", null };
		case a1186: return new String[] { "Gem 2", null, "രത്നം 2", null };
		case a1187: return new String[] { "Gem 3", null, "രത്നം 3", null };
		// There is no case for 1188 or 1192, so those two ids reach the default branch.
		case a1189: return new String[] { "Gem 5", null, "രത്നം 5", null };
		case a1190: return new String[] { "Gem 6", null, "രത്നം 6", null };
		case a1191: return new String[] { "Gem 7", null, "രത്നം 7", null };
		case a1193: return new String[] { "Gem 9", null, "രത്നം 9", null };

		// Karanam and pakkam labels, the headers of Getkarananame and Getpakkam.
		case a1541: return new String[] { "Karanam", null, "കരണം", null };
		case a1542: return new String[] { "Pakkam", null, "പക്ഷം", null };

		// Karanams named by Getkarananame, in the order they first occur in a lunar month:
		// Kimstughna, the seven moving ones from Bava to Vishti, then Shakuni, Chatushpada and Naga.
		case a1543: return new String[] { "Kimstughna", "Kim", "കിംസ്തുഘ്നം", "കിം" };
		case a1544: return new String[] { "Bava", "Bav", "ബവം", "ബവ" };
		case a1545: return new String[] { "Balava", "Bal", "ബാലവം", "ബാല" };
		case a1546: return new String[] { "Kaulava", "Kau", "കൗലവം", "കൗല" };
		case a1547: return new String[] { "Taitila", "Tai", "തൈതിലം", "തൈതി" };
		case a1548: return new String[] { "Garaja", "Gar", "ഗരജം", "ഗര" };
		case a1549: return new String[] { "Vanija", "Van", "വണിജം", "വണി" };
		case a1550: return new String[] { "Vishti", "Vis", "വിഷ്ടി", "വിഷ്ടി" };
		case a1551: return new String[] { "Shakuni", "Sha", "ശകുനി", "ശകു" };
		case a1552: return new String[] { "Chatushpada", "Cha", "ചതുഷ്പാത്", "ചതു" };
		case a1553: return new String[] { "Naga", "Nag", "നാഗം", "നാഗ" };

		default:
			// Every id not matched above reaches the parent. An id with a case here is answered
			// here even if the parent also answers it, because the parent is asked only in this
			// branch.
			return super.Texts(intId);
		}
	}

}
