/*
 * Tests how the workspace settings serializer loads an XML settings document into a workspace and
 * saves it back. It covers the open-model history, export folders keyed by element id, and custom
 * properties, which load and save only when a property serializer is registered for their name.
 */
package com.xj.anylogic.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.xj.anylogic.objectmodel.elements.AnylogicWorkspace;
import com.xj.anylogic.objectmodel.elements.WorkspaceSettings;
import com.xj.anylogic.serialization.SerializationException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class WorkspaceSettingsSerializerTest {
	private final WorkspaceSettingsSerializer serializer = WorkspaceSettingsSerializer.getInstance();
	private AnylogicWorkspace workspace;

	@Before
	public void setUp() {
		// Registered before each test; ShowWelcomePage is the only custom property the tests
		// expect to survive a load or a save.
		serializer.registerCustomPropertySerializer(new BooleanPropertySerializer("ShowWelcomePage"));
		workspace = new AnylogicWorkspace();
	}

	private static String settingsXml(String body) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><WorkspaceSettings>" + body + "</WorkspaceSettings>";
	}

	@Test
	public void loadsAndSavesSettingsThatReadBackTheSame() {
		// The two paths come in a CDATA section and as plain text, the second with a space, and
		// both read back unchanged.
		serializer.load(workspace, settingsXml("<OpenModelPath><![CDATA[/m/A.alp]]></OpenModelPath><OpenModelPath>/m/B b.alp</OpenModelPath>"
				+ "<ExportFolder><ElementId>42</ElementId><Path><![CDATA[/out/a]]></Path></ExportFolder>"
				+ "<CustomProperties><ShowWelcomePage Value=\"true\"/></CustomProperties>"));
		WorkspaceSettings settings = workspace.getSettings();
		assertEquals(Arrays.asList("/m/A.alp", "/m/B b.alp"), settings.getOpenModelsHistory());
		assertEquals("/out/a", settings.getExportHistory(42L));
		assertEquals(Boolean.TRUE, settings.getCustomProperties().get("ShowWelcomePage"));

		// Saving and then loading into a new workspace must give back the same history, export
		// folder and property.
		String saved = serializer.save(workspace);
		AnylogicWorkspace reloaded = new AnylogicWorkspace();
		serializer.load(reloaded, saved);
		assertEquals(settings.getOpenModelsHistory(), reloaded.getSettings().getOpenModelsHistory());
		assertEquals("/out/a", reloaded.getSettings().getExportHistory(42L));
		assertEquals(Boolean.TRUE, reloaded.getSettings().getCustomProperties().get("ShowWelcomePage"));
	}

	@Test
	public void pathsGoAheadOfTheHistoryInFileOrderAndRepeatsAreSkipped() {
		// Each add goes to the front, so the history is [B, Old] before loading A, B, C, A. The
		// result keeps B where it was, puts A and C ahead in file order, and skips the second A.
		workspace.getSettings().addModelFileToHistoryBeginning("/m/Old.alp");
		workspace.getSettings().addModelFileToHistoryBeginning("/m/B.alp");
		serializer.load(workspace, settingsXml("<OpenModelPath>/m/A.alp</OpenModelPath><OpenModelPath>/m/B.alp</OpenModelPath>"
				+ "<OpenModelPath>/m/C.alp</OpenModelPath><OpenModelPath>/m/A.alp</OpenModelPath>"));
		assertEquals(Arrays.asList("/m/A.alp", "/m/C.alp", "/m/B.alp", "/m/Old.alp"), workspace.getSettings().getOpenModelsHistory());
	}

	@Test
	public void exportFoldersWithBadOrMissingPartsAreSkipped() {
		// Only id 8 survives: x1 is not a number, the second folder has no id and the third has no
		// path.
		serializer.load(workspace, settingsXml("<ExportFolder><ElementId>x1</ElementId><Path>/out/bad</Path></ExportFolder>"
				+ "<ExportFolder><Path>/out/noid</Path></ExportFolder>"
				+ "<ExportFolder><ElementId>7</ElementId></ExportFolder>"
				+ "<ExportFolder><ElementId>8</ElementId><Path>/out/good</Path></ExportFolder>"));
		assertEquals(Collections.singleton(8L), workspace.getSettings().getExportedElementIds());
	}

	@Test
	public void propertiesWithoutASerializerAreDroppedOnLoadAndOnSave() {
		// RecentPalette has no registered serializer, so loading drops it.
		serializer.load(workspace, settingsXml("<CustomProperties><RecentPalette Value=\"General\"/></CustomProperties>"));
		assertTrue(workspace.getSettings().getCustomProperties().isEmpty());

		workspace.getSettings().setCustomProperty("Unregistered", "x");
		workspace.getSettings().setCustomProperty("ShowWelcomePage", Boolean.FALSE);
		String saved = serializer.save(workspace);
		assertFalse(saved.contains("Unregistered"));
		assertTrue(saved.contains("<ShowWelcomePage Value=\"false\"/>"));
	}

	@Test
	public void malformedXmlFailsBeforeAnySettingChanges() {
		try {
			// The root element is never closed, so the document is not well-formed XML.
			serializer.load(workspace, "<WorkspaceSettings><OpenModelPath>/m/A.alp</OpenModelPath>");
			fail();
		} catch (Exception e) {
			// fail throws an AssertionError, which is not an Exception, so it is not caught here.
			assertTrue(e instanceof SerializationException);
		}
		// Neither the history nor the export folders changed, so nothing was applied before the
		// parse failed.
		assertTrue(workspace.getSettings().getOpenModelsHistory().isEmpty());
		assertNull(workspace.getSettings().getExportHistory(1L));
	}
}
