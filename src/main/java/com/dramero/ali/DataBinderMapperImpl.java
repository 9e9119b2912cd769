package com.dramero.ali;

/**
 * The privacy-dialog module's mapper under the name the app mapper also lists.
 */
public class DataBinderMapperImpl extends com.dramero.privacy_dialog.DataBinderMapperImpl {
}
