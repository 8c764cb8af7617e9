/*
 * Static holder for one shared AppDialogUtil, created when this class initializes.
 */
package melmeLor.commandSupportBuild.purchase;

class InstanceHolder
{
	static final AppDialogUtil INSTANCE = new AppDialogUtil();

	private InstanceHolder()
	{
	}
}
