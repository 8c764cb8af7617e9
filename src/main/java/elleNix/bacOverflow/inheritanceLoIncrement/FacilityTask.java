/*
 * Holds a key code and a funBenefitFacility so that running this task passes that code to the
 * facility manager's runTask.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

class FacilityTask implements Runnable
{
	final int keyCode;
	
	final funBenefitFacility facility;
	
	FacilityTask(funBenefitFacility facility, int keyCode)
	{
		this.facility = facility;
		
		this.keyCode = keyCode;
	}

	@Override
	public void run() 
	{
		this.facility.manager.runTask(keyCode);
	}
}
