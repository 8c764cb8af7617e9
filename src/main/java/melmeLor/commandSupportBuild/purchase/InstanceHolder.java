package melmeLor.commandSupportBuild.purchase;

class InstanceHolder
{
	static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();

	private InstanceHolder()
	{
	}
}
