package app.dialog;

/**
 * describe：空标记
 */
public class AddressAdapterTag {
}
