import org.junit.After;
import org.junit.Before;

/** A fresh phone for each test: the record stores are wiped first and the MIDlet ended after. */
public abstract class PhoneTest
{
	Phone phone;

	@Before
	public void wipe()
	{
		Phone.wipe();
	}

	@After
	public void stop()
	{
		if (phone != null && !phone.ended())
			phone.midlet.notifyDestroyed();
	}
}
