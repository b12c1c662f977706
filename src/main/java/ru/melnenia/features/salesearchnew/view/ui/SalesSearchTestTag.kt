package ru.melnenia.features.salesearchnew.view.ui

/**
 * Constants that UI tests use to find views in the sales search screen. Renaming or removing one
 * breaks every test that looks it up by name. Two entries share the same doc text, but each is a
 * separate tag.
 */
enum class SalesSearchTestTag {
/*
 Test tags for UI tests.
 */


    //------SalesList Item------
    ///Root primary view
    SALE_LIST_ITEM_ROOT,

    ///Root lazy column for SalesListItems
    SALE_LIST,

    /// Date of opening
    SALE_LIST_ITEM_OPENED_DATE,

    ///Price
    SALE_LIST_ITEM_PRICE,

    ///Text with positions of the offline-created sale
    SALE_LIST_ITEM_POSITION_TEXT,

    /// Comment in the offline sale
    SALE_LIST_ITEM_COMMENT,

    /// Root view for SALE_LIST_ITEM_COMMENT (SaleItemScrollingComment)
    SALE_LIST_ITEM_COMMENT_ROOT,

    /// Comment R.drawable - icon only
    SALE_LIST_ITEM_COMMENT_ICON,

    ///SaleReceiptNumber
    SALE_LIST_ITEM_SALE_NUMBER,

    ///Indicator that the sale needs a user action
    SALES_LIST_ITEM_NEED_USER_ACTION_INDICATOR,

    ///Sale status badge (SalesStatusBadge)
    SALE_LIST_ITEM_STATUS_BADGE,

    ///Badge shown when the sale has no receipt
    SALE_LIST_ITEM_NO_RECEIPT_BADGE,

    ///Shows if sale has discount
    DISCOUNT_BADGE,

    ///Shows if sale is paid
    PAYMENT_STATUS_BADGE,

    ///Shows if sale has registered customer account
    CUSTOMER_BADGE,


    ///Represents shipping status in the system
    SHIPPING_STATUS_BADGE,


    ///Search-bar's input (field)
    SEARCH_BAR_INPUT,

    ///This button cancels any search activity and closes search-scene
    SEARCH_BAR_CANCEL_BUTTON,

    ///This button just clears initial search-bar-input
    SEARCH_BAR_CLEAR_BUTTON,


    ///Says that thrown some error while getting data and offers to reload
    ERROR_LOADING_TEXT,

    ///Offers to reload data after an error
    ERROR_LOADING_REPEAT_BUTTON,

    ///Text that warns user that this list has NOT synced with the online one,
    ///and offers to check online archive
    ONLY_OFFLINE_ITEMS_TEXT,

    ///Button that leads to the online archive
    CHECK_ONLINE_ARCHIVE_BUTTON,

    ///When there is loading
    LOADING_INDICATOR,

    ///Hint text of the search screen
    HINT_TEXT,

    ///When there are no local data (sales)
    NO_LOCAL_SALES_ROOT,

    ///When there is no any online data (sales) when trying to load online sales
    NO_ONLINE_SALES_ROOT,

    ///When there is no any online data (sales) when trying to load online sales
    NO_ONLINE_SALES_TEXT
    /**
     * This semicolon closes the constant list. New tags go above it, because anything declared
     * below it is a class member, not an enum constant.
     */
    ;

}
