/*
 * Gives the funds module's view ids fixed names in this package, so code here can find the funds
 * screens' views without naming the module's R class. Each field holds the same id as the
 * fundsmodule R.id field of the same name. A view looked up through either one is the same view.
 * The ids cover the transfer form's amount field and plus and minus steppers, the from and to
 * sides and direction icon, the error and info panels, and the layout guidelines.
 */
package mf;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The id resources of the funds screens under the names the code gives them.
 */
public final class FundsIdRes {

    /**
     * Private with no body, so the class is never instantiated and only serves its static fields.
     */
    private FundsIdRes() {
    }

    /**
     * The field name must match the R.id name exactly; renaming one side alone makes the alias
     * point at a different view or fail to compile.
     */
    public static final int button_transfer = R.id.button_transfer;
    public static final int card_view_amount = R.id.card_view_amount;
    public static final int card_view_minus = R.id.card_view_minus;
    public static final int card_view_plus = R.id.card_view_plus;
    public static final int edit_text_amount = R.id.edit_text_amount;
    public static final int guide_line = R.id.guide_line;
    public static final int guide_line_quarter = R.id.guide_line_quarter;
    public static final int guide_line_third_quarter = R.id.guide_line_third_quarter;
    public static final int image_view_direction = R.id.image_view_direction;
    public static final int image_view_from = R.id.image_view_from;
    public static final int image_view_minus = R.id.image_view_minus;
    public static final int image_view_plus = R.id.image_view_plus;
    public static final int image_view_to = R.id.image_view_to;
    public static final int linear_layout_add_maximum_balance = R.id.linear_layout_add_maximum_balance;
    public static final int linear_layout_entire_balance_info = R.id.linear_layout_entire_balance_info;
    /**
     * The error panel's container and its title and description texts are separate ids, so the
     * panel can be hidden as a whole or its texts set one by one.
     */
    public static final int linear_layout_error = R.id.linear_layout_error;
    public static final int text_view_error_description = R.id.text_view_error_description;
    public static final int text_view_error_title = R.id.text_view_error_title;
    public static final int text_view_from = R.id.text_view_from;
    public static final int text_view_go_to_sports_wallet = R.id.text_view_go_to_sports_wallet;
    public static final int text_view_info_description = R.id.text_view_info_description;
    public static final int text_view_info_title = R.id.text_view_info_title;
    public static final int text_view_looking_for_deposit = R.id.text_view_looking_for_deposit;
    public static final int text_view_tax = R.id.text_view_tax;
    public static final int text_view_title = R.id.text_view_title;
    public static final int text_view_to = R.id.text_view_to;
    public static final int text_view_transfer_quote = R.id.text_view_transfer_quote;
}
