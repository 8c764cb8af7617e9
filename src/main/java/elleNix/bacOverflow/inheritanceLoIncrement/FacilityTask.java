package elleNix.bacOverflow.inheritanceLoIncrement;

class FacilityTask implements Runnable
{
	final int index;
	
	final funBenefitFacility facility;
	
	FacilityTask(funBenefitFacility facility, int taskIndex)
	{
		this.facility = facility;
		
		this.index = taskIndex;
	}

	@Override
	public void run() 
	{
		this.facility.manager.runTask(index);
	}
}
