/*
 * Stand-in for MvvmCross's Java peer of MvxAdapter under the other app version's name: the same
 * type as md5e2d47b0f76577a28cbe1af6585b33969.MvxAdapter.
 */
package md5dc323706408ceb7690f97f486f066397;

public class MvxAdapter extends md5e2d47b0f76577a28cbe1af6585b33969.MvxAdapter {
}
