package com.fenbetor.ylzpay;

/** Utility class used to access the resources */
public final class R {

	/** Resource IDs of the dimensions. */
	public static final class dimen {
		/** Resource ID of the activity horizontal margin resource. */
		public static final int activity_horizontal_margin = 0x7f08001e;

		/** Resource ID of the activity vertical margin resource. */
		public static final int activity_vertical_margin = 0x7f08005e;

		/** Resource ID of the fab margin resource. */
		public static final int fab_margin = 0x7f0800a4;
	}

	/** Resource IDs of the strings. */
	public static final class string {
		/** Resource ID of the title activity failure resource. */
		public static final int title_activity_failure = 0x7f070067;

		/** Resource ID of the title activity success resource. */
		public static final int title_activity_success = 0x7f07006b;

		/** Resource ID of the title activity web resource. */
		public static final int title_activity_web = 0x7f07006e;

		/** Resource ID of the app name resource. */
		public static final int app_name = 0x7f07002b;
	}

	/** Resource IDs of the styles. */
	public static final class style {
		/** Resource ID of the app base theme resource. */
		public static final int AppBaseTheme = 0x7f0900a1;

		/** Resource ID of the app theme resource. */
		public static final int AppTheme = 0x7f0900a2;

		/** Resource ID of the app theme no action bar resource. */
		public static final int AppTheme_NoActionBar = 0x7f0900a4;

		/** Resource ID of the i progress dialog resource. */
		public static final int IProgressDialog = 0x7f0900df;

		/** Resource ID of the one btn progress dialog resource. */
		public static final int OneBtnProgressDialog = 0x7f0900e0;
	}

	/** Resource IDs of the layouts. */
	public static final class layout {
		/** Resource ID of the activity failure resource. */
		public static final int activity_failure = 0x7f040029;

		/** Resource ID of the activity pay ylz resource. */
		public static final int activity_pay_ylz = 0x7f040035;

		/** Resource ID of the activity success resource. */
		public static final int activity_success = 0x7f04004d;

		/** Resource ID of the activity web resource. */
		public static final int activity_web = 0x7f040053;

		/** Resource ID of the item pay method resource. */
		public static final int item_pay_method = 0x7f040097;

		/** Resource ID of the one btn progress dialog resource. */
		public static final int one_btn_progress_dialog = 0x7f0400c6;

		/** Resource ID of the view progress dialog resource. */
		public static final int view_progress_dialog = 0x7f0400d8;
	}

	/** Resource IDs of the drawables. */
	public static final class drawable {
		/** Resource ID of the arrow gray small down resource. */
		public static final int arrow_gray_small_down = 0x7f020055;

		/** Resource ID of the arrow gray small up resource. */
		public static final int arrow_gray_small_up = 0x7f020056;

		/** Resource ID of the failure icon resource. */
		public static final int failure_icon = 0x7f020098;

		/** Resource ID of the flc resource. */
		public static final int flc = 0x7f020099;

		/** Resource ID of the ic launcher resource. */
		public static final int ic_launcher = 0x7f0200a2;

		/** Resource ID of the icon ali pay resource. */
		public static final int icon_ali_pay = 0x7f0200a6;

		/** Resource ID of the icon bank card resource. */
		public static final int icon_bank_card = 0x7f0200a7;

		/** Resource ID of the icon time resource. */
		public static final int icon_time = 0x7f0200b0;

		/** Resource ID of the icon union pay resource. */
		public static final int icon_union_pay = 0x7f0200b1;

		/** Resource ID of the icon we char pay resource. */
		public static final int icon_we_char_pay = 0x7f0200b2;

		/** Resource ID of the icon ykt card resource. */
		public static final int icon_ykt_card = 0x7f0200b3;

		/** Resource ID of the one btn progress shape resource. */
		public static final int one_btn_progress_shape = 0x7f0200cf;

		/** Resource ID of the progress resource. */
		public static final int progress = 0x7f0200d3;

		/** Resource ID of the progress bar resource. */
		public static final int progress_bar = 0x7f0200d4;

		/** Resource ID of the progress load logo resource. */
		public static final int progress_load_logo = 0x7f0200d5;

		/** Resource ID of the progress logo resource. */
		public static final int progress_logo = 0x7f0200d6;

		/** Resource ID of the progress shape resource. */
		public static final int progress_shape = 0x7f0200d7;

		/** Resource ID of the select pay subimit resource. */
		public static final int select_pay_subimit = 0x7f0200de;

		/** Resource ID of the stroke horizontal line resource. */
		public static final int stroke_horizontal_line = 0x7f0200f2;

		/** Resource ID of the ylz resource. */
		public static final int ylz = 0x7f020105;

		/** Resource ID of the ylz pay check green resource. */
		public static final int ylz_pay_check_green = 0x7f020106;

		/** Resource ID of the ylz pay check grey resource. */
		public static final int ylz_pay_check_grey = 0x7f020107;
	}

	/** Resource IDs of the ids. */
	public static final class id {
		/** Resource ID of the failure repay resource. */
		public static final int failure_repay = 0x7f0e00da;

		/** Resource ID of the failure topbar resource. */
		public static final int failure_topbar = 0x7f0e00d9;

		/** Resource ID of the item pay check resource. */
		public static final int item_pay_check = 0x7f0e023d;

		/** Resource ID of the item pay desc resource. */
		public static final int item_pay_desc = 0x7f0e023c;

		/** Resource ID of the item pay icon resource. */
		public static final int item_pay_icon = 0x7f0e023a;

		/** Resource ID of the item pay layout resource. */
		public static final int item_pay_layout = 0x7f0e0239;

		/** Resource ID of the item pay title resource. */
		public static final int item_pay_title = 0x7f0e023b;

		/** Resource ID of the one btn msg resource. */
		public static final int one_btn_msg = 0x7f0e02c7;

		/** Resource ID of the one btn submit resource. */
		public static final int one_btn_submit = 0x7f0e02c8;

		/** Resource ID of the pbHeaderProgressbar resource. */
		public static final int pbHeaderProgressbar = 0x7f0e0106;

		/** Resource ID of the success go back resource. */
		public static final int success_go_back = 0x7f0e0186;

		/** Resource ID of the success method resource. */
		public static final int success_method = 0x7f0e0185;

		/** Resource ID of the success money resource. */
		public static final int success_money = 0x7f0e0183;

		/** Resource ID of the success time resource. */
		public static final int success_time = 0x7f0e0184;

		/** Resource ID of the success title resource. */
		public static final int success_title = 0x7f0e0182;

		/** Resource ID of the success topbar resource. */
		public static final int success_topbar = 0x7f0e0181;

		/** Resource ID of the ylz pay easy layout resource. */
		public static final int ylz_pay_easy_layout = 0x7f0e0102;

		/** Resource ID of the ylz pay intro resource. */
		public static final int ylz_pay_intro = 0x7f0e0104;

		/** Resource ID of the ylz pay list layout resource. */
		public static final int ylz_pay_list_layout = 0x7f0e00fc;

		/** Resource ID of the ylz pay listview resource. */
		public static final int ylz_pay_listview = 0x7f0e0107;

		/** Resource ID of the ylz pay money resource. */
		public static final int ylz_pay_money = 0x7f0e0103;

		/** Resource ID of the ylz pay order list resource. */
		public static final int ylz_pay_order_list = 0x7f0e0100;

		/** Resource ID of the ylz pay order more layout resource. */
		public static final int ylz_pay_order_more_layout = 0x7f0e00fe;

		/** Resource ID of the ylz pay order more src resource. */
		public static final int ylz_pay_order_more_src = 0x7f0e00ff;

		/** Resource ID of the ylz pay order title resource. */
		public static final int ylz_pay_order_title = 0x7f0e00fd;

		/** Resource ID of the ylz pay order total resource. */
		public static final int ylz_pay_order_total = 0x7f0e0101;

		/** Resource ID of the ylz pay progress layout resource. */
		public static final int ylz_pay_progress_layout = 0x7f0e0105;

		/** Resource ID of the ylz pay submit resource. */
		public static final int ylz_pay_submit = 0x7f0e0108;

		/** Resource ID of the ylz pay topbar resource. */
		public static final int ylz_pay_topbar = 0x7f0e00fb;

		/** Resource ID of the ylz web resource. */
		public static final int ylz_web = 0x7f0e0195;
	}

	/** Resource IDs of the colors. */
	public static final class color {
		/** Resource ID of the ylz black 1 resource. */
		public static final int ylz_black_1 = 0x7f0c00c0;

		/** Resource ID of the ylz black 2 resource. */
		public static final int ylz_black_2 = 0x7f0c00c1;

		/** Resource ID of the ylz black 3 resource. */
		public static final int ylz_black_3 = 0x7f0c00c2;

		/** Resource ID of the ylz blue 1 resource. */
		public static final int ylz_blue_1 = 0x7f0c00c3;

		/** Resource ID of the ylz gray 1 resource. */
		public static final int ylz_gray_1 = 0x7f0c00c4;

		/** Resource ID of the ylz gray 2 resource. */
		public static final int ylz_gray_2 = 0x7f0c00c5;

		/** Resource ID of the ylz gray 3 resource. */
		public static final int ylz_gray_3 = 0x7f0c00c6;

		/** Resource ID of the ylz gray 4 resource. */
		public static final int ylz_gray_4 = 0x7f0c00c7;

		/** Resource ID of the ylz white resource. */
		public static final int ylz_white = 0x7f0c00c8;
	}

}
